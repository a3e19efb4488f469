/*
 * Checks each of the sixteen rune blocks: its tile type, tile class, tick count, break sound and
 * drop. It also checks how a rune renders its item, the click effects of an empty hand on a
 * pillar, and which way pillar particles lean.
 */
package quaterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import quaterex.tiles.RuneTileBase;

import net.minecraft.util.math.BlockPos;

class RuneTest {
    /**
     * Colour i is placed at x = i, so the runes stand in a row and never share a cell.
     */
    private static final String[] COLOURS = {"black", "blue", "brown", "green", "grey", "light_blue", "light_green", "light_red",
            "lime", "orange", "pink", "purpish", "purple", "red", "white", "yellow"};

    @TempDir
    Path world;

    @Test
    void eachRuneHasItsOwnTickingTileBreakSoundAndDrop() throws Exception {
        try (Play play = new Play(world)) {
            play.act("player Alex");
            for (int i = 0; i < COLOURS.length; i++) {
                String rune = "quaterex:" + COLOURS[i] + "_rune";
                String out = play.act("place " + rune + " " + i + " 64 5", "tick 3");
                RuneTileBase tile = (RuneTileBase) play.player("Alex").field_70170_p.getTileEntity(new BlockPos(i, 64, 5));
                assertEquals(rune, tile.getType().getRegistryName().toString());
                // Underscores are dropped on both sides: light_blue must match LightBlueRuneTile
                // as lightblue.
                assertEquals(COLOURS[i].replace("_", ""), tile.getClass().getSimpleName().replace("RuneTile", "").toLowerCase());
                assertEquals(3, tile.getTicksExisted(), out);
                out = play.act("break " + i + " 64 5");
                // This break sound is the one that LoadTest finds registered.
                assertTrue(out.contains("event 2001 at " + i + " 64 5: break sound quaterex:rune_break"), out);
                assertTrue(out.contains("dropped " + rune + " x1"), out);
            }
        }
    }

    @Test
    void aRuneSpinsItsOwnItemInTheMiddleOfItsCell() throws Exception {
        try (Play play = new Play(world)) {
            // After 30 ticks, rendered at partial tick 0.5, the item is centred on x and z (2.5)
            // and turned about y by 30.5, the ticks plus the partial tick. endsWith requires these
            // to be the last lines, in this order.
            String out = play.act("player Alex", "place quaterex:red_rune 2 64 2", "tick 30", "render 2 64 2 0.5");
            assertTrue(out.endsWith("GlStateManager.pushMatrix\nGlStateManager.translated 2.5 0.5 2.5\nGlStateManager.rotatef 30.5 0.0 1.0 0.0\n"
                    + "renderItem quaterex:red_rune FIXED model assets/quaterex/models/item/red_rune.json\nGlStateManager.popMatrix\n"), out);
        }
    }

    @Test
    void anEmptyHandOnAFunctionalPillarPlaysTheClickEffects() throws Exception {
        try (Play play = new Play(world)) {
            // Default, temp and force pillars, each used with an empty hand at a different cell,
            // print event 2005 and the activate sound at the cell used, not at the bottom cell.
            String out = play.act("player Alex", "place quaterex:kryptus_pillar_default 0 64 0", "place quaterex:kryptus_pillar_temp 4 64 0",
                    "place quaterex:kryptus_pillar_force 8 64 0", "use 0 65 0", "use 4 64 0", "use 8 67 0");
            for (String at : new String[] {"0 65 0", "4 64 0", "8 67 0"}) {
                assertTrue(out.contains("event 2005 at " + at + "\nsound minecraft:block.activate at " + at + " volume 0.5 pitch 1.0"), out);
            }
            // The spawn pillar, and a default pillar used with a rune in hand, produce neither the
            // event nor the sound.
            out = play.act("place quaterex:kryptus_pillar_spawn 12 64 0", "use 12 64 0", "use 0 64 0 quaterex:red_rune");
            assertFalse(out.contains("event 2005") || out.contains("sound "), out);
        }
    }

    @Test
    void pillarParticlesLeanAwayFromTheSameNeighbour() throws Exception {
        try (Play play = new Play(world)) {
            String alone = play.act("player Alex", "place quaterex:kryptus_pillar_default 0 64 0", "animate 0 65 0 7");
            String beside = play.act("place quaterex:kryptus_pillar_default 1 64 0", "animate 0 65 0 7");
            assertEquals(4, alone.split("particle minecraft:portal at ").length - 1, alone);
            // Alone, the four particles start at x 0.250 or 0.750; with a pillar of the same kind
            // at x 1, those offsets move to z.
            assertTrue(alone.matches("(?s).*(particle minecraft:portal at 0\\.[27]50 \\S+ \\S+ speed \\S+ \\S+ \\S+\\n){4}"), alone);
            assertTrue(beside.matches("(?s).*(particle minecraft:portal at \\S+ \\S+ 0\\.[27]50 speed \\S+ \\S+ \\S+\\n){4}"), beside);
        }
    }
}
