// Stands in for Forge's MinecraftForge: the game's event bus; holds only what the stand-in game uses.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = IEventBus.create();
}
