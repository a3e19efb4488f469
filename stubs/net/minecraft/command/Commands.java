// Stands in for Minecraft's command manager. It runs the one form the mod sends,
// "/execute as NAME in DIMENSION run teleport X Y Z", and answers any other command as unknown.
// It holds only what the mod and the stand-in game use.
package net.minecraft.command;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class Commands {
    private static final String NUMBER = "(-?\\d+(?:\\.\\d+)?)";
    private static final Pattern TELEPORT = Pattern.compile("/execute as (\\S+) in (\\S+) run teleport " + NUMBER + " " + NUMBER + " " + NUMBER);

    private final MinecraftServer server;

    public Commands(MinecraftServer server) {
        this.server = server;
    }

    public int func_197059_a(CommandSource source, String command) {
        Matcher matcher = TELEPORT.matcher(command);
        ServerPlayerEntity player = matcher.matches() ? server.func_184103_al().getPlayerByUsername(matcher.group(1)) : null;
        DimensionType dimension = player == null ? null : Registry.field_212622_k.func_82594_a(new ResourceLocation(matcher.group(2)));
        if (dimension == null) {
            System.out.println("Unknown command: " + command);
            return 0;
        }
        ServerWorld world = server.func_71218_a(dimension);
        double x = Double.parseDouble(matcher.group(3));
        double y = Double.parseDouble(matcher.group(4));
        double z = Double.parseDouble(matcher.group(5));
        if (world == player.field_70170_p) {
            player.field_71135_a.func_175089_a(x, y, z, player.field_70177_z, player.field_70125_A, Collections.emptySet());
        } else {
            player.func_200619_a(world, x, y, z, player.field_70177_z, player.field_70125_A);
        }
        return 1;
    }
}
