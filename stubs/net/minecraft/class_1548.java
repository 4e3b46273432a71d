// Stand-in for Minecraft's CreeperEntity.
package net.minecraft;

public class class_1548 extends class_1297 {
    private final boolean powered;
    private final class_1324 maxHealth = new class_1324(20);
    private float health = 20;

    public class_1548(class_1937 world, double x, double y, double z, boolean powered) {
        super("creeper", world, x, y, z);
        this.powered = powered;
    }

    public class_1324 method_5996(String attribute) { return attribute.equals(class_5134.field_23716) ? maxHealth : null; }

    /**
     * Stores health unclamped; Minecraft clamps it between zero and max health.
     */
    public void method_6033(float health) { this.health = health; }

    public void method_5647(class_2487 nbt) { nbt.method_10556("powered", powered); }

    @Override
    public String toString() { return super.toString() + " health " + health; }
}
