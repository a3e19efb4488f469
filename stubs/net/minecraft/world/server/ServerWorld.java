// Stands in for Minecraft's ServerWorld: one dimension of the server; holds only what the mod and the stand-in game use.
package net.minecraft.world.server;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class ServerWorld extends World {
    private final MinecraftServer server;
    private final DimensionSavedDataManager savedData;
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();

    public ServerWorld(MinecraftServer server, DimensionType type, WorldInfo worldInfo, File dataFolder) {
        super(new Dimension(type), worldInfo);
        this.server = server;
        this.savedData = new DimensionSavedDataManager(dataFolder);
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }

    /** Adds the player to this world, as joining, respawning or arriving from another world does. */
    public void addPlayer(ServerPlayerEntity player) {
        players.add(player);
        player.field_70170_p = this;
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player, this));
    }

    public void removePlayer(ServerPlayerEntity player) {
        players.remove(player);
    }

    /** Ticks every ticking tile entity. */
    public void tick() {
        for (TileEntity tile : new ArrayList<>(tiles.values())) {
            if (tile instanceof ITickableTileEntity && tiles.get(tile.getPos()) == tile) {
                ((ITickableTileEntity) tile).func_73660_a();
            }
        }
    }
}
