// Stands in for Minecraft's integrated server: the overworld, the nether and the end, one WorldInfo, the players,
// the command manager, the SERVER configs of the loaded mod and the saved data of a world folder.
// It holds only what the mod and the stand-in game use.
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class MinecraftServer {
    static {
        Registry.func_218325_a(Registry.field_212622_k, "overworld", DimensionType.field_223227_a_);
        Registry.func_218325_a(Registry.field_212622_k, "the_nether", new DimensionType());
        Registry.func_218325_a(Registry.field_212622_k, "the_end", new DimensionType());
    }

    private final WorldInfo worldInfo = new WorldInfo();
    private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands(this);

    public MinecraftServer(File folder) throws IOException {
        for (ResourceLocation name : Registry.field_212622_k.keySet()) {
            DimensionType type = Registry.field_212622_k.func_82594_a(name);
            File data = type == DimensionType.field_223227_a_ ? new File(folder, "data") : new File(folder, name.getPath() + "/data");
            worlds.put(type, new ServerWorld(this, type, worldInfo, data));
        }
        for (ModConfig config : ModLoadingContext.get().configs) {
            if (config.getType() == ModConfig.Type.SERVER) {
                config.getSpec().load(new File(folder, "serverconfig/" + config.getFileName()).toPath());
            }
        }
    }

    public ServerWorld func_71218_a(DimensionType type) {
        return worlds.get(type);
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public Commands func_195571_aL() {
        return commands;
    }

    public CommandSource func_195573_aM() {
        return new CommandSource(func_71218_a(DimensionType.field_223227_a_));
    }

    /** One game tick: the time advances, the scheduled callbacks whose time has come run, every ticking tile entity ticks. */
    public void tick() {
        long gameTime = worldInfo.getGameTime() + 1;
        worldInfo.setGameTime(gameTime);
        worldInfo.func_215763_z().run(this, gameTime);
        for (ServerWorld world : worlds.values()) {
            world.tick();
        }
    }

    /** Writes each world's dirty saved data. */
    public void stop() {
        for (ServerWorld world : worlds.values()) {
            world.func_217481_x().save();
        }
    }
}
