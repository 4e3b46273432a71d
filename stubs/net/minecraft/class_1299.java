// Stand-in for Minecraft's EntityType; only the lightning bolt's.
package net.minecraft;

public class class_1299 {
    public static final class_1299 field_6112 = new class_1299();

    public void method_47821(class_3218 world, class_2338 pos, class_3730 reason) { world.method_8649(new class_1538(world, pos.x(), pos.y(), pos.z())); }
}
