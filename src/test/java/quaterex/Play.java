package quaterex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import quaterex.data.SpawnDataManager;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.dimension.DimensionType;
import standin.Game;

/**
 * Runs the stand-in game on a world folder, as a user typing actions would, and keeps what it printed.
 */
final class Play implements AutoCloseable {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;
    final Game game;

    /** config: lines of serverconfig/quaterex-server.toml, none for the defaults. */
    Play(Path world, String... config) throws Exception {
        if (config.length > 0) {
            Files.createDirectories(world.resolve("serverconfig"));
            Files.write(world.resolve("serverconfig/quaterex-server.toml"), String.join("\n", config).getBytes());
        }
        System.setOut(new PrintStream(out, true));
        game = Game.start(world.toFile());
    }

    /** Plays the lines and returns what they printed. */
    String act(String... lines) {
        int from = out.size();
        for (String line : lines) {
            game.act(line);
        }
        return out.toString().substring(from);
    }

    ServerPlayerEntity player(String name) {
        return game.server.func_184103_al().getPlayerByUsername(name);
    }

    SpawnDataManager data() {
        return SpawnDataManager.get(game.server.func_71218_a(DimensionType.field_223227_a_));
    }

    @Override
    public void close() {
        game.stop();
        System.setOut(console);
    }
}
