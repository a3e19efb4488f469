// Stands in for Minecraft's Hand; holds only what the mod and the stand-in game use.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND
}
