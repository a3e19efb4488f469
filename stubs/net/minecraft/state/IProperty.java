// Stands in for Minecraft's IProperty: a named block state property and its allowed values.
// It holds only what the mod and the stand-in game use.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    Collection<T> getAllowedValues();
}
