// Stands in for Minecraft's number and string tags: one stored value.
// It holds only what the mod and the stand-in game use.
package net.minecraft.nbt;

class ValueNBT implements INBT {
    final Object value;

    ValueNBT(Object value) {
        this.value = value;
    }
}
