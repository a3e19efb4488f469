// Stands in for Forge's RegistryEvent; holds only what the stand-in's DeferredRegister and game use.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent extends Event {
    /** Fired on the mod bus once per registry: the time to fill it. */
    public static class Register<T extends net.minecraftforge.registries.ForgeRegistryEntry<?>> extends RegistryEvent {
        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry) {
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
