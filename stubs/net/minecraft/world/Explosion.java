// Stands in for Minecraft's Explosion; the mod reads nothing of it.
// It holds only what the mod and the stand-in game use.
package net.minecraft.world;

public class Explosion {
}
