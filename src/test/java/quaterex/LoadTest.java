/*
 * Starts a game on a fresh temporary world through Play. It checks that loading fills Forge's
 * registries and the creative tab, and that joins and bad actions come out as printed lines.
 * Try-with-resources stops the game and restores System.out even when an assertion fails.
 */
package quaterex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Collection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import quaterex.init.Registration;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

class LoadTest {
    @TempDir
    Path world;

    /**
     * Counts only entries in the quaterex namespace, so Minecraft's own entries leave the totals
     * alone.
     */
    private static long ours(Collection<? extends ForgeRegistryEntry<?>> values) {
        return values.stream().filter(value -> value.getRegistryName().getNamespace().equals("quaterex")).count();
    }

    @Test
    void loadingFillsTheRegistriesAndTheCreativeTab() throws Exception {
        try (Play play = new Play(world)) {
            // The 16 rune colours of RuneTest and the four pillar kinds of PillarTest make the 20
            // blocks; 16 of the 17 tile types are the rune tiles that RuneTest checks.
            assertEquals(20, ours(ForgeRegistries.BLOCKS.getValues()));
            assertEquals(20, ours(ForgeRegistries.ITEMS.getValues()));
            assertEquals(17, ours(ForgeRegistries.TILE_ENTITIES.getValues()));
            assertNotNull(Registry.field_212633_v.func_82594_a(new ResourceLocation("quaterex:rune_break")));
            assertEquals(Registration.PURPISH_RUNE_ITEM.get(), QuateRexMod.ITEM_GROUP.func_78016_d().getItem());
        }
    }

    @Test
    void playersJoinAndAMistakeIsOneErrorLine() throws Exception {
        try (Play play = new Play(world)) {
            // A failing action prints one error line and the actions after it still run; naming a
            // player who has already joined makes that player the acting one again.
            String out = play.act("player Alex", "player Sam", "bogus", "place quaterex:kryptus_pillar_default 0 x 0", "player Alex");
            assertTrue(out.contains("Alex joined at 0.0 64.0 0.0 in minecraft:overworld"), out);
            assertTrue(out.contains("Sam joined at"), out);
            assertTrue(out.contains("error: unknown action bogus"), out);
            assertTrue(out.contains("error: For input string: \"x\""), out);
            assertTrue(out.contains("Alex is the acting player"), out);
        }
    }
}
