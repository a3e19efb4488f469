/*
 * Checks where a dead player comes back: at its pillar, at a temporary pillar ahead of it until
 * redstone clears that binding, or at 0 64 0 when unbound. It also checks spawn points near beds,
 * saving across a restart, the debug switch, and TeleportUtil.teleportWithCommand.
 */
package quaterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import quaterex.util.TeleportUtil;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

class RespawnTest {
    @TempDir
    Path world;

    @Test
    void aDeadPlayerRespawnsAtItsPillarOnce() throws Exception {
        try (Play play = new Play(world)) {
            // Alex dies away from the pillar; after the respawn and one tick, the where line shows
            // the pillar's bottom cell.
            String out = play.act("player Alex", "place quaterex:kryptus_pillar_default 5 64 5", "use 5 66 5", "tp 40 70 40",
                    "die", "respawn", "tick", "where");
            assertTrue(out.contains("Alex is at 5.0 64.0 5.0 in minecraft:overworld"), out);
            // Later moves don't pull Alex back, and a second respawn is refused because Alex is
            // alive.
            out = play.act("tp 40 70 40 the_nether", "tp 40 70 40 overworld", "tick", "where", "respawn");
            assertTrue(out.contains("Alex is at 40.0 70.0 40.0 in minecraft:overworld"), out);
            assertTrue(out.contains("error: Alex is not dead"), out);

            // Sam's default binding is in the nether and the temporary one is in the overworld;
            // the temporary one wins.
            out = play.act("player Sam", "tp 0 64 0 the_nether", "place quaterex:kryptus_pillar_default 0 64 0", "use 0 64 0",
                    "tp 0 64 0 overworld", "place quaterex:kryptus_pillar_temp 10 64 10", "use 10 64 10", "die", "respawn", "tick", "where");
            assertTrue(out.contains("Sam is at 10.0 64.0 10.0 in minecraft:overworld"), out);
            // Power beside the temp pillar's bottom clears that binding on the tick, so the next
            // death leads to the nether pillar.
            out = play.act("power 11 64 10 on", "tick", "die", "respawn", "tick", "where");
            assertTrue(out.contains("Sam is at 0.0 64.0 0.0 in minecraft:the_nether"), out);

            // Kim has no binding and returns to 0 64 0, the point where players join.
            out = play.act("player Kim", "tp 30 64 30", "die", "respawn", "tick", "where");
            assertTrue(out.contains("Kim is at 0.0 64.0 0.0 in minecraft:overworld"), out);
        }
    }

    @Test
    void aBedDoesNotSetTheSpawnPointButClearingItGoesThrough() throws Exception {
        try (Play play = new Play(world)) {
            // Setting the spawn point onto the bed is refused; setting it at 7 70 7 goes through,
            // and the respawn lands there without a tick.
            String out = play.act("player Alex", "place minecraft:red_bed 3 64 3", "spawnpoint 3 64 3", "spawnpoint 7 70 7",
                    "die", "respawn", "where");
            assertTrue(out.contains("spawn point of Alex not changed"), out);
            assertTrue(out.contains("spawn point of Alex set to 7 70 7"), out);
            assertTrue(out.contains("Alex is at 7.0 70.0 7.0 in minecraft:overworld, spawn point 7 70 7"), out);
            // With a rune in the spawn cell, the respawn falls back to 0 64 0 and the spawn point
            // reads none.
            out = play.act("place quaterex:red_rune 7 70 7", "die", "respawn", "where");
            assertTrue(out.contains("Alex is at 0.0 64.0 0.0 in minecraft:overworld, spawn point none"), out);
        }
    }

    @Test
    void bindingsAndDeathsOutlastARestart() throws Exception {
        try (Play play = new Play(world)) {
            play.act("player Alex", "place quaterex:kryptus_pillar_default 5 64 5", "use 5 64 5", "tp 40 70 40", "die");
        }
        try (Play play = new Play(world)) {
            // The second Play reopens the same folder. One tick after joining, Alex is at the
            // pillar, so both the binding and the unanswered death were saved.
            String out = play.act("player Alex", "tick", "where");
            assertTrue(out.contains("Alex is at 5.0 64.0 5.0 in minecraft:overworld"), out);
        }
    }

    @Test
    void debugLinesShowOnlyWhenDebugIsOn() throws Exception {
        // Sam joined last, so Sam is the player who is refused the bed and who dies.
        String[] lines = {"player Alex", "player Sam", "place minecraft:red_bed 3 64 3", "spawnpoint 3 64 3", "die", "respawn", "tick"};
        try (Play play = new Play(world, "debug = true")) {
            String out = play.act(lines);
            String sam = play.player("Sam").func_110124_au().toString();
            assertTrue(out.contains("[DEBUG] [QuateRexMod] DEBUG - Player [" + sam + "] died"), out);
            // Each DEBUG line also reaches every online player's chat, so Alex sees Sam's lines.
            assertTrue(out.contains("chat to Alex: DEBUG - Player [" + sam + "] died"), out);
            assertTrue(out.contains("chat to Sam: DEBUG - No pillar found for player [" + sam + "]"), out);
            assertTrue(out.contains("chat to Alex: DEBUG - Player set spawn denied"), out);
        }
        // Play rewrites the toml in the same folder to turn debug off.
        try (Play play = new Play(world, "debug = false")) {
            assertFalse(play.act(lines).contains("DEBUG"));
        }
    }

    @Test
    void teleportWithCommandTakesThePlayerToTheNether() throws Exception {
        try (Play play = new Play(world)) {
            play.act("player Alex");
            ServerPlayerEntity alex = play.player("Alex");
            // "the_nether" has no namespace, so it resolves to minecraft; where() gives the same
            // format as the where action.
            TeleportUtil.teleportWithCommand(alex, Registry.field_212622_k.func_82594_a(new ResourceLocation("the_nether")), new BlockPos(10, 64, -3));
            assertEquals("10.0 64.0 -3.0 in minecraft:the_nether", alex.where());
        }
    }
}
