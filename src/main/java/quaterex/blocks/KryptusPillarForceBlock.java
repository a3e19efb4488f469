/*
 * A functional pillar that binds and unbinds through the same regular SpawnDataManager calls as
 * the default variant. It has a hardness of -1, so survival players can't break it, and a very
 * high blast resistance. Its bottom cell also holds a KryptusPillarForceTile.
 */
package quaterex.blocks;

import javax.annotation.Nullable;

import quaterex.data.SpawnDataManager;
import quaterex.tiles.KryptusPillarForceTile;

import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.dimension.DimensionType;

public class KryptusPillarForceBlock extends KryptusPillarBlockBase {
    public static final String NAME = "kryptus_pillar_force";

    public KryptusPillarForceBlock() {
        super(Properties.func_200945_a(Material.field_151576_e)
                .func_200947_a(SoundType.field_185851_d).func_200948_a(-1.0F, 3600000.0F));
    }

    @Override
    protected boolean isFunctionalPillar() {
        return true;
    }

    @Override
    public void addPillarBinding(ServerPlayerEntity player, SpawnDataManager data, BlockPos pos, DimensionType dimension) {
        data.bindPlayerToPillar(player, dimension, pos);
    }

    @Override
    public void removePillarBindings(BlockPos pos, SpawnDataManager data, DimensionType dimension) {
        data.removeAllPillarBindings(dimension, pos);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Only POSITION 0 reports a tile entity, so each pillar has exactly one tile, and it sits
        // in the bottom cell.
        return state.func_177229_b(POSITION) == 0;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Builds a new tile on each call. The game calls this only for states where hasTileEntity
        // returns true.
        return new KryptusPillarForceTile();
    }
}
