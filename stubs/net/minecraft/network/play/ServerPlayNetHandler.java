// Stands in for Minecraft's ServerPlayNetHandler, the player's connection; holds only what the mod uses.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ServerPlayNetHandler {
    private final ServerPlayerEntity player;

    public ServerPlayNetHandler(ServerPlayerEntity player) {
        this.player = player;
    }

    /** Moves the player within its world. */
    public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relativeSet) {
        player.setPosition(x, y, z);
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
        System.out.println(player.func_200200_C_().getString() + " teleported to " + player.where());
    }
}
