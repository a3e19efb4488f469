// Stands in for Forge's IForgeRegistry: named objects of one kind, in registration order; holds only what the mod and the stand-in game use.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends ForgeRegistryEntry<?>> {
    void register(V value);

    V getValue(ResourceLocation name);

    Collection<V> getValues();

    static <V extends ForgeRegistryEntry<?>> IForgeRegistry<V> create() {
        Map<ResourceLocation, V> entries = new LinkedHashMap<>();
        return new IForgeRegistry<V>() {
            public void register(V value) {
                if (entries.putIfAbsent(value.getRegistryName(), value) != null) {
                    throw new IllegalStateException("Duplicate registration " + value.getRegistryName());
                }
            }

            public V getValue(ResourceLocation name) {
                return entries.get(name);
            }

            public Collection<V> getValues() {
                return entries.values();
            }
        };
    }
}
