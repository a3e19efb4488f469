// Stands in for Minecraft's ServerPlayerEntity; holds only what the mod and the stand-in game use.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

    /** A player with the offline UUID of its name. */
    public ServerPlayerEntity(MinecraftServer server, String name) {
        super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        this.field_71133_b = server;
    }

    /** Moves the player into another world. */
    public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
        ((ServerWorld) field_70170_p).removePlayer(this);
        setPosition(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
        world.addPlayer(this);
        System.out.println(func_200200_C_().getString() + " teleported to " + where());
    }

    public String where() {
        return posX + " " + posY + " " + posZ + " in " + field_70170_p.func_201675_m().func_186058_p().getRegistryName();
    }
}
