// Stands in for Minecraft's Blocks; holds only the blocks the mod and the stand-in game use.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.AIR).func_200942_a());
    public static final Block RED_BED = new BedBlock(Block.Properties.func_200945_a(Material.field_151575_d).func_200943_b(0.2F));
}
