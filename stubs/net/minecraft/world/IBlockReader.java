// Stands in for Minecraft's IBlockReader: what holds block states; holds only what the mod and the stand-in game use.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    BlockState func_180495_p(BlockPos pos);
}
