/*
 * Shared behaviour for a pillar four cells tall. Placing the bottom cell fills the three cells
 * above it with the same block, and each state stores its height in POSITION. Each cell's shape
 * spans the whole pillar from its own offset. Breaking or blowing up any cell walks down to the
 * bottom, clears all four cells and, on the server, asks the subclass to drop the bindings held in
 * the overworld's SpawnDataManager. Using a cell with an empty hand binds the player to the bottom
 * position. Subclasses choose whether a pillar is functional and how binding and unbinding are
 * done.
 */
package quaterex.blocks;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import quaterex.data.SpawnDataManager;
import quaterex.util.DebugUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IEnviromentBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class KryptusPillarBlockBase extends Block {
    /**
     * Height of a cell within its pillar, from 0 at the bottom to 3 at the top; it is also the
     * index into VOXEL_SHAPES.
     */
    public static final IntegerProperty POSITION = IntegerProperty.func_177719_a("position", 0, 3);

    /**
     * One shape per POSITION, each spanning the full pillar measured from that cell. For POSITION
     * 2 the box runs from y -2 to 1.125, which is from the bottom cell's floor to an eighth of a
     * block into the top cell.
     */
    public static final VoxelShape[] VOXEL_SHAPES = {
            VoxelShapes.func_197873_a(0.000D, 0.000D, 0.000D, 1.000D, 3.125D, 1.000D),
            VoxelShapes.func_197873_a(0.000D, -1.000D, 0.000D, 1.000D, 2.125D, 1.000D),
            VoxelShapes.func_197873_a(0.000D, -2.000D, 0.000D, 1.000D, 1.125D, 1.000D),
            VoxelShapes.func_197873_a(0.000D, -3.000D, 0.000D, 1.000D, 0.125D, 1.000D),
    };

    public KryptusPillarBlockBase(Properties properties) {
        super(properties);

        // New states default to the bottom cell, which is the one a player places.
        this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(POSITION, 0));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(POSITION);
    }

    @Override
    public boolean func_200124_e(BlockState state) {
        return false;
    }

    @Override
    public boolean doesSideBlockRendering(BlockState state, IEnviromentBlockReader world, BlockPos pos, Direction face) {
        return true;
    }

    @Nonnull
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Since each shape is offset by the cell's own height, every cell of one pillar shows the
        // same outline.
        return VOXEL_SHAPES[state.func_177229_b(POSITION)];
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        // The three cells above must all be free because placing fills them. The target cell
        // itself is not checked here.
        return (world.func_175623_d(pos.func_177984_a()) &&
                world.func_175623_d(pos.func_177981_b(2)) &&
                world.func_175623_d(pos.func_177981_b(3)));
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Writes POSITION 1, 2 and 3 into the cells above. The placed cell keeps its default of 0.
        // Nothing is re-checked here, so this relies on the placement check having passed.
        for (int i = 1; i <= 3; i++) {
            worldIn.func_175656_a(pos.func_177981_b(i), this.func_176223_P().func_206870_a(POSITION, i));
        }
    }

    @Nonnull
    @Override
    public PushReaction func_149656_h(BlockState state) {
        // Pistons can't move any cell, so a pillar is never split by pushing.
        return PushReaction.BLOCK;
    }

    @Override
    public boolean canDropFromExplosion(BlockState state, IBlockReader world, BlockPos pos, Explosion explosion) {
        // Only the bottom cell counts as droppable when blown up.
        return state.func_177229_b(POSITION) == 0;
    }

    @Override
    public void onBlockExploded(BlockState state, World world, BlockPos pos, Explosion explosion) {
        // An explosion that takes any segment takes the whole pillar and its bindings, as
        // breaking it does.
        BlockPos bottomPos = getBottomBlockPos(world, pos);
        // Negating POSITION gives the offset from pos down to the bottom cell, so all four cells
        // are covered. For POSITION 2 the offsets run from -2 to 1.
        this.clearSegments(world, pos, null, -state.func_177229_b(POSITION));

        if(!world.field_72995_K && this.isFunctionalPillar()) {
            // Binding data is always read from the overworld, whatever dimension the pillar stands
            // in; that dimension is passed in with the bottom position.
            ServerWorld overworld = ((ServerWorld)world).func_73046_m().func_71218_a(DimensionType.field_223227_a_);
            this.removePillarBindings(bottomPos, SpawnDataManager.get(overworld), world.field_73011_w.func_186058_p());
        }

        super.onBlockExploded(state, world, pos, explosion);
    }

    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState blockState, @Nullable TileEntity te, ItemStack stack) {
        // Passes the default state of Blocks.field_150350_a rather than the broken state, so this
        // step's drops follow that state. The pillar's own drop is spawned in func_176208_a
        // instead.
        super.func_180657_a(worldIn, player, pos, Blocks.field_150350_a.func_176223_P(), te, stack);
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, BlockState blockState, PlayerEntity player) {
        // Taken before the segments are cleared, for the same reason as in onBlockExploded.
        BlockPos bottomPos = getBottomBlockPos(world, pos);
        int position = blockState.func_177229_b(POSITION);

        this.clearSegments(world, pos, player, -position);

        // Drops are spawned once, on the server, for the cell that was hit, and are skipped when
        // func_184812_l_ holds for the player.
        if (!world.field_72995_K && !player.func_184812_l_()) {
            Block.func_220054_a(blockState, world, pos, null, player, player.func_184614_ca());
        }

        if(!world.field_72995_K && this.isFunctionalPillar()) {
            MinecraftServer server = ((ServerWorld)world).func_73046_m();
            ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
            SpawnDataManager data = SpawnDataManager.get(overworld);
            DimensionType dimensionType = world.field_73011_w.func_186058_p();
            this.removePillarBindings(bottomPos, data, dimensionType);
            // Handed to DebugUtil together with the server's player list.
            String msg = "DEBUG - Removed pillar bindings for [" + bottomPos + "] in dimension [" + dimensionType.getRegistryName() + "]";
            DebugUtil.debug(msg, server.func_184103_al());
        }

        super.func_176208_a(world, pos, blockState, player);
    }

    @Override
    public boolean func_220051_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // A non-functional pillar ignores use on both sides and returns false.
        if (!this.isFunctionalPillar()) {
            return false;
        }

        ItemStack heldItemMainhand = player.func_184614_ca();

        // On the server only an empty main hand binds. Holding anything falls through to return
        // false.
        if(!worldIn.field_72995_K && player instanceof ServerPlayerEntity) {
            if (heldItemMainhand.func_190926_b()) {
                ServerPlayerEntity serverPlayerEntity = (ServerPlayerEntity)player;
                ServerWorld overworld = serverPlayerEntity.field_71133_b.func_71218_a(DimensionType.field_223227_a_);
                SpawnDataManager data = SpawnDataManager.get(overworld);
                BlockPos bottomPos = this.getBottomBlockPos(worldIn, pos);

                // A null bottom means no base was found within five steps. The use is still
                // reported as handled, but nothing is bound.
                if (bottomPos != null) {
                    DimensionType dimensionType = worldIn.field_73011_w.func_186058_p();
                    this.addPillarBinding(serverPlayerEntity, data, bottomPos, dimensionType);

                    String msg = "DEBUG - Player [" + serverPlayerEntity.func_110124_au() + "] bound to pillar at [" + bottomPos + "] in dimension [" + dimensionType.getRegistryName() + "]";
                    DebugUtil.debug(msg, serverPlayerEntity.field_71133_b.func_184103_al());
                }
                
                return true;
            }
        } else if(worldIn.field_72995_K) {
            if(heldItemMainhand.func_190926_b()) {
                worldIn.func_217379_c(2005, pos, 0);
                worldIn.func_184133_a(player, pos, SoundEvents.field_206938_K, SoundCategory.BLOCKS, 0.5F, 1.0F);

                return true;
            }
        }

        return false;
    }

    protected abstract boolean isFunctionalPillar();

    /**
     * These hooks have empty bodies, so a subclass that leaves them alone binds and unbinds
     * nothing even when isFunctionalPillar returns true.
     */
    public void addPillarBinding(ServerPlayerEntity player, SpawnDataManager data, BlockPos pos, DimensionType dimension) { }

    public void removePillarBindings(BlockPos pos, SpawnDataManager data, DimensionType dimension) { }

    /**
     * Walks down while the cell below holds this same block and returns the lowest one, stopping
     * at POSITION 0 so a pillar standing on another of the same block keeps its own bottom. It
     * gives up after 5 steps and returns null, which a normal four-cell pillar never reaches.
     */
    @Nullable
    protected BlockPos getBottomBlockPos(World world, BlockPos pos) {
        // Starting from POSITION 3, pos moves to cells 2, 1 and 0 on the first three passes, and
        // the fourth pass returns cell 0, with one pass to spare.
        for (int i = 0; i < 5; i++) {
            Block block = world.func_180495_p(pos.func_177977_b()).func_177230_c();

            if (block != this || world.func_180495_p(pos).func_177229_b(POSITION) == 0) {
                return pos;
            }

            pos = pos.func_177977_b();
        }

        return null;
    }

    // Clears every segment of the pillar, starting from the given offset relative to pos
    private void clearSegments(World world, BlockPos pos, PlayerEntity player, int startOffset) {
        // Covers four cells, from startOffset to startOffset + 3. A cell holding a different block
        // is left untouched, so a neighbouring pillar of another kind stays intact.
        for (int i = startOffset; i <= (3 + startOffset); i++) {
            BlockPos currentPos = pos.func_177981_b(i);
            BlockState state = world.func_180495_p(currentPos);
            Block currentBlock = state.func_177230_c();

            if (currentBlock == this) {
                world.func_180501_a(currentPos, Blocks.field_150350_a.func_176223_P(), 35);
                // Plays event 2001 with the cleared state's id for each removed cell. From
                // onBlockExploded the player passed in is null.
                world.func_217378_a(player, 2001, currentPos, Block.func_196246_j(state));
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Spawns four particles on each call, each at a random point inside the cell with a small
        // random velocity.
        for (int i = 0; i < 4; i++) {
            double x = (double)pos.func_177958_n() + rand.nextFloat();
            double y = (double)pos.func_177956_o() + rand.nextFloat();
            double z = (double)pos.func_177952_p() + rand.nextFloat();

            double velX = (rand.nextFloat() - 0.5D) * 0.5D;
            double velY = (rand.nextFloat() - 0.5D) * 0.5D;
            double velZ = (rand.nextFloat() - 0.5D) * 0.5D;

            // Gives -1 or 1 at random, which chooses the side the particle leaves from.
            int sign = rand.nextInt(2) * 2 - 1;

            // When neither x-side neighbour is this block, the particle starts a quarter block off
            // centre along x and is thrown along x. Otherwise the offset and the push go along z
            // instead.
            if (worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() != this && worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() != this) {
                x = (double)pos.func_177958_n() + 0.5D + 0.25D * sign;
                velX = rand.nextFloat() * 2.0F * sign;
            } else {
                z = (double)pos.func_177952_p() + 0.5D + 0.25D * sign;
                velZ = rand.nextFloat() * 2.0F * sign;
            }

            worldIn.func_195594_a(ParticleTypes.field_197599_J, x, y, z, velX, velY, velZ);
        }
    }
}
