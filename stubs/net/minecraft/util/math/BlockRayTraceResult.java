// Stands in for Minecraft's BlockRayTraceResult: the block a right click hit. The mod reads nothing of it.
// It holds only what the mod and the stand-in game use.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
