// Stands in for Minecraft's PlayerList: the online players.
// It holds only what the mod and the stand-in game use.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public List<ServerPlayerEntity> func_181057_v() {
        return players;
    }

    public ServerPlayerEntity getPlayerByUsername(String name) {
        for (ServerPlayerEntity player : players) {
            if (player.func_200200_C_().getString().equals(name)) {
                return player;
            }
        }
        return null;
    }
}
