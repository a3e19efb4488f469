// Stands in for Minecraft's BlockRayTraceResult: the block a right click hit. The mod reads nothing of it.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
