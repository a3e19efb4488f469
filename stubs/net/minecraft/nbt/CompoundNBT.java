// Stands in for Minecraft's CompoundNBT: tags by name; holds only what the mod and the stand-in use.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tags = new HashMap<>();

    public INBT func_218657_a(String key, INBT value) {
        return tags.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new ValueNBT(value));
    }

    public String func_74779_i(String key) {
        Object value = value(key);
        return value instanceof String ? (String) value : "";
    }

    public CompoundNBT func_74775_l(String key) {
        INBT tag = tags.get(key);
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }

    /**
     * Ignores tagType: any stored list is returned, whereas Minecraft gives an empty list when the
     * element type differs.
     */
    public ListNBT func_150295_c(String key, int tagType) {
        INBT tag = tags.get(key);
        return tag instanceof ListNBT ? (ListNBT) tag : new ListNBT();
    }

    Object value(String key) {
        INBT tag = tags.get(key);
        return tag instanceof ValueNBT ? ((ValueNBT) tag).value : null;
    }
}
