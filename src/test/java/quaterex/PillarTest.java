/*
 * Drives the four kryptus pillar kinds through Play's text actions, on one fresh temporary world
 * per test. It checks both the printed lines and the bindings that SpawnDataManager keeps for each
 * player. A pillar fills four stacked cells, position 0 to 3 from the bottom, and every binding
 * checked here records the bottom cell, whichever cell was used.
 */
package quaterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import quaterex.data.SpawnDataManager;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;

class PillarTest {
    /**
     * Every one of the four cells prints this same box, from y 64 up to 67.125, so a cell's shape
     * spans the pillar rather than its own cube.
     */
    private static final String BOX = "shape box[0.0, 64.0, 0.0 -> 1.0, 67.125, 1.0]";

    @TempDir
    Path world;

    /**
     * Counts occurrences of part. Pattern.quote keeps dots and brackets literal, and limit -1
     * keeps trailing empty pieces: "a,b," split on "," gives three pieces and a count of 2, not 1.
     */
    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void placingFillsFourCellsOrNothing() throws Exception {
        try (Play play = new Play(world)) {
            String out = play.act("player Alex", "place quaterex:kryptus_pillar_default 0 64 0",
                    "show 0 64 0", "show 0 65 0", "show 0 66 0", "show 0 67 0");
            for (int i = 0; i < 4; i++) {
                assertTrue(out.contains("quaterex:kryptus_pillar_default[position=" + i + "] at 0 " + (64 + i) + " 0, " + BOX), out);
            }
            // The rune at 5 66 5 takes the temp pillar's third cell, so placing fails and both
            // lower cells must stay air: no part of the pillar is placed.
            out = play.act("place quaterex:red_rune 5 66 5", "place quaterex:kryptus_pillar_temp 5 64 5", "show 5 64 5", "show 5 65 5");
            assertTrue(out.contains("cannot place quaterex:kryptus_pillar_temp at 5 64 5"), out);
            assertEquals(2, count(out, "minecraft:air at"), out);
        }
    }

    @Test
    void anEmptyHandBindsToTheBottomCell() throws Exception {
        try (Play play = new Play(world)) {
            // The four kinds stand at x 0, 4, 8 and 12. An empty hand on the default pillar's top
            // cell binds Alex to its bottom cell, 0 64 0.
            play.act("player Alex", "place quaterex:kryptus_pillar_default 0 64 0", "place quaterex:kryptus_pillar_force 4 64 0",
                    "place quaterex:kryptus_pillar_temp 8 64 0", "place quaterex:kryptus_pillar_spawn 12 64 0", "use 0 67 0");
            ServerPlayerEntity alex = play.player("Alex");
            SpawnDataManager data = play.data();
            assertEquals(new BlockPos(0, 64, 0), data.getPillarLocation(alex).getPos());
            // Using the force pillar with a rune in hand, and using the spawn pillar, both leave
            // the binding as it was.
            play.act("use 4 65 0 quaterex:red_rune", "use 12 64 0");
            assertEquals(new BlockPos(0, 64, 0), data.getPillarLocation(alex).getPos());
            // An empty hand on the force pillar rebinds Alex to it. The temp pillar fills the
            // separate temporary binding, which also records the dimension.
            play.act("use 4 65 0", "use 8 66 0");
            assertEquals(new BlockPos(4, 64, 0), data.getPillarLocation(alex).getPos());
            assertEquals("minecraft:overworld", data.getTempPillarLocation(alex).getDimension().getRegistryName().toString());
            assertEquals(new BlockPos(8, 64, 0), data.getTempPillarLocation(alex).getPos());
        }
    }

    @Test
    void breakingClearsThePillarDropsOnceAndUnbinds() throws Exception {
        try (Play play = new Play(world)) {
            String out = play.act("player Alex", "place quaterex:kryptus_pillar_default 0 64 0", "use 0 64 0", "break 0 66 0",
                    "show 0 64 0", "show 0 65 0", "show 0 66 0", "show 0 67 0");
            // Four cells are cleared but only one drop is printed.
            assertEquals(1, count(out, "dropped "), out);
            assertTrue(out.contains("dropped quaterex:kryptus_pillar_default x1"), out);
            assertEquals(4, count(out, "minecraft:air at"), out);
            assertNull(play.data().getPillarLocation(play.player("Alex")));

            // In the default game mode the spawn, temp and force pillars each refuse a break,
            // whichever cell is hit.
            out = play.act("place quaterex:kryptus_pillar_spawn 4 64 0", "place quaterex:kryptus_pillar_temp 8 64 0",
                    "place quaterex:kryptus_pillar_force 12 64 0", "break 4 64 0", "break 8 65 0", "break 12 66 0");
            assertEquals(3, count(out, "cannot break"), out);

            // In creative the temp pillar does break, which clears Alex's temporary binding, and
            // neither break drops anything.
            out = play.act("use 8 64 0", "gamemode creative", "break 8 67 0", "place quaterex:kryptus_pillar_default 0 64 0", "break 0 64 0");
            assertEquals(0, count(out, "dropped "), out);
            assertNull(play.data().getTempPillarLocation(play.player("Alex")));
        }
    }

    @Test
    void aPillarOnTopOfAnotherBindsAndUnbindsItsOwnBottom() throws Exception {
        try (Play play = new Play(world)) {
            // The pillars fill y 64 to 67 and 68 to 71. Alex binds to the lower one from its
            // second cell, and Sam binds to the upper one from its top cell.
            play.act("player Alex", "place quaterex:kryptus_pillar_default 0 64 0", "place quaterex:kryptus_pillar_default 0 68 0",
                    "use 0 65 0", "player Sam", "use 0 71 0");
            assertEquals(new BlockPos(0, 68, 0), play.data().getPillarLocation(play.player("Sam")).getPos());
            // Breaking the upper pillar unbinds Sam only; Alex, bound to the pillar directly
            // below, stays bound.
            play.act("break 0 68 0");
            assertEquals(new BlockPos(0, 64, 0), play.data().getPillarLocation(play.player("Alex")).getPos());
            assertNull(play.data().getPillarLocation(play.player("Sam")));
        }
    }

    @Test
    void breakingUnbindsOnlyThePillarOfThatDimension() throws Exception {
        try (Play play = new Play(world)) {
            // Both pillars stand at 0 64 0, Alex's in the nether after the tp. Sam's break unbinds
            // Sam but not Alex, although Alex's binding has the same position.
            play.act("player Alex", "tp 0 64 0 the_nether", "place quaterex:kryptus_pillar_default 0 64 0", "use 0 64 0",
                    "player Sam", "place quaterex:kryptus_pillar_default 0 64 0", "use 0 64 0", "break 0 64 0");
            assertEquals(new BlockPos(0, 64, 0), play.data().getPillarLocation(play.player("Alex")).getPos());
            assertNull(play.data().getPillarLocation(play.player("Sam")));
        }
    }

    @Test
    void powerAtTheBottomCellClearsTemporaryBindingsOnTheNextTick() throws Exception {
        try (Play play = new Play(world)) {
            // Power beside the second cell, followed by a tick, leaves the temporary binding in
            // place.
            play.act("player Alex", "place quaterex:kryptus_pillar_temp 0 64 0", "use 0 65 0", "power 1 65 0 on", "tick");
            assertEquals(new BlockPos(0, 64, 0), play.data().getTempPillarLocation(play.player("Alex")).getPos());
            // Power beside the bottom cell takes effect only on the next tick, not when it is
            // switched on.
            play.act("power -1 64 0 on");
            assertEquals(new BlockPos(0, 64, 0), play.data().getTempPillarLocation(play.player("Alex")).getPos());
            play.act("tick");
            assertNull(play.data().getTempPillarLocation(play.player("Alex")));
        }
    }

    @Test
    void aForcePillarBindsThePlayersInRangeOnceASecond() throws Exception {
        try (Play play = new Play(world)) {
            // Near stands 5 blocks along x from the pillar, which equals the default
            // forcePillarRange, and Far stands 7 blocks away. Nothing binds in the first 19 ticks,
            // and Near binds on the 20th.
            play.act("player Far", "tp 7 64 0", "player Near", "tp 5 64 0", "place quaterex:kryptus_pillar_force 0 64 0", "tick 19");
            assertNull(play.data().getPillarLocation(play.player("Near")));
            play.act("tick");
            assertEquals(new BlockPos(0, 64, 0), play.data().getPillarLocation(play.player("Near")).getPos());
            assertNull(play.data().getPillarLocation(play.player("Far")));
        }
    }

    @Test
    void explosionsAndPistons() throws Exception {
        try (Play play = new Play(world)) {
            // Both pillars refuse a push, from the side and from below, while the rune moves up
            // with its tile entity. An explosion at the temp pillar removes nothing; one at the
            // default pillar removes all four cells and gives a single drop at the bottom cell.
            String out = play.act("player Alex", "place quaterex:kryptus_pillar_default 0 64 0", "place quaterex:kryptus_pillar_temp 10 64 0",
                    "place quaterex:red_rune 20 64 0", "push 0 65 0 east", "push 10 64 0 up", "push 20 64 0 up", "show 20 65 0",
                    "explode 10 65 0 3", "explode 0 65 0 3", "show 0 64 0", "show 0 67 0");
            assertEquals(2, count(out, "cannot push"), out);
            assertTrue(out.contains("quaterex:red_rune at 20 65 0, tile entity quaterex:red_rune RedRuneTile"), out);
            assertTrue(out.contains("explosion at 10 65 0 removed 0 blocks"), out);
            assertTrue(out.contains("explosion at 0 65 0 removed 4 blocks"), out);
            assertEquals(1, count(out, "dropped "), out);
            assertTrue(out.contains("dropped quaterex:kryptus_pillar_default x1 at 0 64 0"), out);
            assertEquals(2, count(out, "minecraft:air at"), out);

            // An explosion just above the top cell still clears the bottom cell and Alex's
            // binding.
            out = play.act("place quaterex:kryptus_pillar_default 30 64 0", "use 30 64 0", "explode 30 68 0 3", "show 30 64 0");
            assertTrue(out.contains("minecraft:air at 30 64 0"), out);
            assertNull(play.data().getPillarLocation(play.player("Alex")));
        }
    }
}
