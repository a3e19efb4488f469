/*
 * A functional pillar with hardness 2.0 that binds through SpawnDataManager's regular pillar
 * methods. Using it binds the player, and breaking or exploding it removes every binding at its
 * bottom position.
 */
package quaterex.blocks;

import quaterex.data.SpawnDataManager;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;

public class KryptusPillarDefaultBlock extends KryptusPillarBlockBase {
    public static final String NAME = "kryptus_pillar_default";

    public KryptusPillarDefaultBlock() {
        super(Properties.func_200945_a(Material.field_151576_e)
                .func_200947_a(SoundType.field_185851_d).func_200943_b(2.0F));
    }

    @Override
    protected boolean isFunctionalPillar() {
        return true;
    }

    @Override
    public void addPillarBinding(ServerPlayerEntity player, SpawnDataManager data, BlockPos pos, DimensionType dimension) {
        // pos is the bottom cell found by the base class, so using any cell of the pillar binds
        // the player to the same position.
        data.bindPlayerToPillar(player, dimension, pos);
    }

    @Override
    public void removePillarBindings(BlockPos pos, SpawnDataManager data, DimensionType dimension) {
        data.removeAllPillarBindings(dimension, pos);
    }
}
