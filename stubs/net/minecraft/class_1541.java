// Stand-in for Minecraft's TntEntity.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse = 80;

    /**
     * Drops the igniter; Minecraft's TNT keeps it.
     */
    public class_1541(class_1937 world, double x, double y, double z, class_1297 igniter) { super("TNT", world, x, y, z); }

    public void method_6967(int fuse) { this.fuse = fuse; }

    @Override
    public String toString() { return super.toString() + " fuse " + fuse; }
}
