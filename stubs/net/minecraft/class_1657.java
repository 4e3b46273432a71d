// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final String name;

    public class_1657(class_1937 world, double x, double y, double z, String name) {
        super("player " + name, world, x, y, z);
        this.name = name;
    }

    public class_2561 method_5477() { return () -> name; }
}
