/*
 * A functional pillar whose bindings go through SpawnDataManager's temporary-pillar methods. It
 * has the same unbreakable properties as the force variant. On the server its bottom cell watches
 * neighbour updates. When that cell is powered, a one-tick timer clears all temporary bindings at
 * its position in the pillar's dimension and logs this through DebugUtil, while the pillar itself
 * stays standing.
 */
package quaterex.blocks;

import quaterex.QuateRexMod;
import quaterex.data.SpawnDataManager;
import quaterex.util.DebugUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class KryptusPillarTempBlock extends KryptusPillarBlockBase {
    public static final String NAME = "kryptus_pillar_temp";

    public KryptusPillarTempBlock() {
        super(Properties.func_200945_a(Material.field_151576_e)
                .func_200947_a(SoundType.field_185851_d).func_200948_a(-1.0F, 3600000.0F));
    }

    @Override
    protected boolean isFunctionalPillar() {
        return true;
    }

    @Override
    public void addPillarBinding(ServerPlayerEntity player, SpawnDataManager data, BlockPos pos, DimensionType dimension) {
        data.bindPlayerToTempPillar(player, dimension, pos);
    }

    @Override
    public void removePillarBindings(BlockPos pos, SpawnDataManager data, DimensionType dimension) {
        data.removeAllTempPillarBindings(dimension, pos);
    }

    @Override
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Only the bottom cell reacts, because bindings are stored under the bottom position; the
        // upper cells ignore updates.
        if (!worldIn.field_72995_K && state.func_177229_b(POSITION) == 0) {
            // This is checked on every neighbour update, so any update while the cell is powered
            // schedules a clear, not only the moment power first arrives.
            boolean isPowered = worldIn.func_175640_z(pos);

            if (isPowered) {
                // Bindings are cleared on the next tick through a scheduled timer callback
                worldIn.func_72912_H().func_215763_z().func_216325_a(QuateRexMod.MODID + ":" + KryptusPillarTempBlock.NAME, 1L, (server, manager, gameTime) -> {
                    ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
                    SpawnDataManager data = SpawnDataManager.get(overworld);
                    // The callback keeps worldIn and pos from the update that scheduled it, and it
                    // reads the dimension only when the timer runs.
                    DimensionType dimension = worldIn.field_73011_w.func_186058_p();
                    this.removePillarBindings(pos, data, dimension);

                    String msg = "DEBUG - Removed pillar bindings for [" + pos + "] in dimension [" + dimension.getRegistryName() + "]";
                    DebugUtil.debug(msg, server.func_184103_al());
                });
            }
        }
    }
}
