// Stands in for Forge's ForgeRegistries; holds only the registries the mod and the stand-in game use.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.create();
    public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.create();
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = IForgeRegistry.create();
}
