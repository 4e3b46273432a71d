// Stand-in for Minecraft's EntityAttributes; an attribute is its name here.
package net.minecraft;

public final class class_5134 {
    public static final String field_23716 = "max_health";
}
