// Stands in for Forge's FMLClientSetupEvent: posted on the mod bus once the registries are filled, on the client.
// It holds only what the mod and the stand-in game use.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
