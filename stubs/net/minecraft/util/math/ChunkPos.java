// Stands in for Minecraft's ChunkPos; holds only what the mod uses.
package net.minecraft.util.math;

public class ChunkPos {
    public final int x, z;

    public ChunkPos(BlockPos pos) {
        this.x = pos.func_177958_n() >> 4;
        this.z = pos.func_177952_p() >> 4;
    }
}
