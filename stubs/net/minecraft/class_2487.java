// Stand-in for Minecraft's NbtCompound; booleans only.
package net.minecraft;

public class class_2487 extends java.util.HashMap<String, Boolean> {
    public void method_10556(String key, boolean value) { put(key, value); }

    public boolean method_10577(String key) { return getOrDefault(key, false); }
}
