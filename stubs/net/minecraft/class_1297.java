// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final String kind;
    private final class_1937 world;
    private final double x, y, z;
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();

    public class_1297(String kind, class_1937 world, double x, double y, double z) {
        this.kind = kind;
        this.world = world;
        this.x = x; this.y = y; this.z = z;
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public UUID method_5667() { return uuid; }
    public class_5819 method_59922() { return random; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    /**
     * Prints only kind and coordinates, which the tests compare as text; Minecraft's entity prints
     * more.
     */
    @Override
    public String toString() { return kind + " at (" + x + ", " + y + ", " + z + ")"; }
}
