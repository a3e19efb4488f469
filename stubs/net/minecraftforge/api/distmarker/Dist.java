// Stands in for Forge's Dist: the physical side.
// It holds only what the mod and the stand-in game use.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
