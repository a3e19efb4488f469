// Stands in for Minecraft's Explosion; the mod reads nothing of it.
package net.minecraft.world;

public class Explosion {
}
