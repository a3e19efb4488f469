// Stands in for Minecraft's TicketType: why a chunk is kept loaded.
package net.minecraft.world.server;

public class TicketType<T> {
    public static final TicketType<Integer> field_223185_g = new TicketType<>();
}
