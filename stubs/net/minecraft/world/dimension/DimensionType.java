// Stands in for Minecraft's DimensionType; holds only what the mod and the stand-in game use.
package net.minecraft.world.dimension;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class DimensionType extends ForgeRegistryEntry<DimensionType> {
    public static final DimensionType field_223227_a_ = new DimensionType();
}
