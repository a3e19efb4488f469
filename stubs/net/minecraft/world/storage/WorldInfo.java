// Stands in for Minecraft's WorldInfo: the game time and scheduled callbacks, shared by the server's worlds.
// It holds only what the mod and the stand-in game use.
package net.minecraft.world.storage;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.timers.TimerCallbackManager;

public class WorldInfo {
    private final TimerCallbackManager<MinecraftServer> scheduledEvents = new TimerCallbackManager<>();
    private long gameTime;

    public TimerCallbackManager<MinecraftServer> func_215763_z() {
        return scheduledEvents;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }
}
