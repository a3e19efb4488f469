// Stands in for Minecraft's CommandSource: who runs a command, and in which world.
// It holds only what the mod and the stand-in game use.
package net.minecraft.command;

import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private final ServerWorld world;

    public CommandSource(ServerWorld world) {
        this.world = world;
    }

    public CommandSource func_201003_a(ServerWorld world) {
        return new CommandSource(world);
    }
}
