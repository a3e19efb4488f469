// Stands in for Minecraft's ServerChunkProvider. The stand-in has no chunks: it only records the tickets asked for.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.ChunkPos;

public class ServerChunkProvider {
    public final List<ChunkPos> tickets = new ArrayList<>();

    public <T> void func_217228_a(TicketType<T> type, ChunkPos pos, int distance, T value) {
        tickets.add(pos);
    }
}
