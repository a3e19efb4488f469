// Stands in for Forge's ForgeRegistryEntry: a registered object that knows its name; holds only what the mod and the stand-in game use.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public void setRegistryName(ResourceLocation name) {
        this.registryName = name;
    }
}
