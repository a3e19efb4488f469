// Stands in for Minecraft's vanilla Registry; holds only what the mod and the stand-in game use.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A plain name-to-value map in insertion order, with no numeric ids, unlike Minecraft's
 * registries.
 */
public class Registry<T> {
    public static final Registry<DimensionType> field_212622_k = new Registry<>();
    public static final Registry<SoundEvent> field_212633_v = new Registry<>();

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <T> T func_218325_a(Registry<? super T> registry, String name, T value) {
        ResourceLocation location = new ResourceLocation(name);
        if (value instanceof ForgeRegistryEntry && ((ForgeRegistryEntry<?>) value).getRegistryName() == null) {
            ((ForgeRegistryEntry<?>) value).setRegistryName(location);
        }
        registry.entries.put(location, value);
        return value;
    }

    public T func_82594_a(ResourceLocation name) {
        return entries.get(name);
    }

    public Set<ResourceLocation> keySet() {
        return entries.keySet();
    }
}
