// Stand-in for Minecraft's ExperienceOrbEntity.
package net.minecraft;

public class class_1303 extends class_1297 {
    /**
     * Keeps the amount only in its printed text.
     */
    public class_1303(class_1937 world, double x, double y, double z, int amount) { super("XP orb worth " + amount, world, x, y, z); }
}
