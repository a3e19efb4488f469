// Stands in for Minecraft's TicketType: why a chunk is kept loaded.
// It holds only what the mod and the stand-in game use.
package net.minecraft.world.server;

public class TicketType<T> {
    public static final TicketType<Integer> field_223185_g = new TicketType<>();
}
