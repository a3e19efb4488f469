// Stands in for Minecraft's TimerCallbackManager: named callbacks that run once the game time reaches theirs.
// It holds only what the mod and the stand-in game use.
package net.minecraft.world.timers;

import java.util.LinkedHashMap;
import java.util.Map;

public class TimerCallbackManager<T> {
    private final Map<String, Long> times = new LinkedHashMap<>();
    private final Map<String, TimerCallback<T>> callbacks = new LinkedHashMap<>();

    /** A callback scheduled under a name already waiting replaces it. */
    public void func_216325_a(String name, long triggerGameTime, TimerCallback<T> callback) {
        times.put(name, triggerGameTime);
        callbacks.put(name, callback);
    }

    public void run(T server, long gameTime) {
        for (String name : times.keySet().toArray(new String[0])) {
            if (times.get(name) <= gameTime) {
                times.remove(name);
                callbacks.remove(name).run(server, this, gameTime);
            }
        }
    }
}
