// Stands in for Minecraft's SoundCategory; holds only what the mod uses.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS
}
