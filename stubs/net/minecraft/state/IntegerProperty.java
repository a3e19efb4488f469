// Stands in for Minecraft's IntegerProperty; holds only what the mod and the stand-in game use.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntegerProperty implements IProperty<Integer> {
    private final String name;
    private final List<Integer> values = new ArrayList<>();

    private IntegerProperty(String name, int min, int max) {
        this.name = name;
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
    }

    public static IntegerProperty func_177719_a(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public String getName() { return name; }

    @Override
    public Collection<Integer> getAllowedValues() { return values; }
}
