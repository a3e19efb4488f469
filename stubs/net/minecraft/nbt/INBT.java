// Stands in for Minecraft's INBT, a stored tag. Tags are Serializable, which the stand-in's saved data uses as its file format.
// It holds only what the mod and the stand-in game use.
package net.minecraft.nbt;

import java.io.Serializable;

public interface INBT extends Serializable {
}
