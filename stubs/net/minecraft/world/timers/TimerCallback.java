// Stands in for Minecraft's TimerCallback: work scheduled for a game time.
// It holds only what the mod and the stand-in game use.
package net.minecraft.world.timers;

public interface TimerCallback<T> {
    void run(T server, TimerCallbackManager<T> manager, long gameTime);
}
