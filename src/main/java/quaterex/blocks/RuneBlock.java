/*
 * A block for the rune colours named below. Each instance carries a tile entity from the supplier
 * it was built with, and each state has one. It breaks almost at once, uses Registration's rune
 * break sound for breaking and vanilla sounds for the other actions, and is built with a light
 * setting of 7 and no collision.
 */
package quaterex.blocks;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import quaterex.init.Registration;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class RuneBlock extends Block {
    /**
     * Names for the sixteen rune variants. Nothing in this class reads their values.
     */
    public static final String BLACK_RUNE = "black_rune";
    public static final String BLUE_RUNE = "blue_rune";
    public static final String BROWN_RUNE = "brown_rune";
    public static final String GREEN_RUNE = "green_rune";
    public static final String GREY_RUNE = "grey_rune";
    public static final String LIGHT_BLUE_RUNE = "light_blue_rune";
    public static final String LIGHT_GREEN_RUNE = "light_green_rune";
    public static final String LIGHT_RED_RUNE = "light_red_rune";
    public static final String LIME_RUNE = "lime_rune";
    public static final String ORANGE_RUNE = "orange_rune";
    public static final String PINK_RUNE = "pink_rune";
    public static final String PURPISH_RUNE = "purpish_rune";
    public static final String PURPLE_RUNE = "purple_rune";
    public static final String RED_RUNE = "red_rune";
    public static final String WHITE_RUNE = "white_rune";
    public static final String YELLOW_RUNE = "yellow_rune";

    /**
     * Volume and pitch are both 1.0, with Registration's break event followed by four vanilla
     * events. As a static field, it reads Registration.RUNE_BREAK_SOUND_EVENT when RuneBlock is
     * first loaded.
     */
    public static final SoundType RUNE_BREAK = new SoundType(1.0F, 1.0F, Registration.RUNE_BREAK_SOUND_EVENT, SoundEvents.field_187569_bQ, SoundEvents.field_187567_bP, SoundEvents.field_187565_bO, SoundEvents.field_187563_bN);

    /**
     * Asked once for each tile creation, so every placed rune gets whatever the supplier returns
     * at that moment.
     */
    private final Supplier<TileEntity> tileEntitySupplier;

    public RuneBlock(Supplier<TileEntity> tileEntitySupplier) {
        // A hardness of 0.125 makes the block break almost at once.
        super(Properties.func_200945_a(Material.field_151575_d)
                .func_200947_a(RUNE_BREAK)
                .func_200943_b(0.125F)
                .func_200951_a(7)
                .func_200942_a()
        );
        this.tileEntitySupplier = tileEntitySupplier;
    }

    @Override
    public boolean func_200124_e(BlockState state) {
        return false;
    }

    @Override
    public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return false;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Every rune state has a tile, unlike the force pillar, which has one only in its bottom
        // cell.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this.tileEntitySupplier.get();
    }
}
