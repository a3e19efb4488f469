// Stands in for Forge's INBTSerializable: an object written to and read from a tag.
// It holds only what the mod and the stand-in game use.
package net.minecraftforge.common.util;

import net.minecraft.nbt.INBT;

public interface INBTSerializable<T extends INBT> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
