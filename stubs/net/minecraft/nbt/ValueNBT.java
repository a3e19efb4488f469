// Stands in for Minecraft's number and string tags: one stored value.
package net.minecraft.nbt;

class ValueNBT implements INBT {
    final Object value;

    ValueNBT(Object value) {
        this.value = value;
    }
}
