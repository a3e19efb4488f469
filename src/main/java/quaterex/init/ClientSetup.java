/*
 * Binds a client-side renderer to each of the sixteen rune tile classes once the client reaches
 * its setup phase. The annotation subscribes the class to the mod event bus only on the physical
 * client, so a dedicated server never registers it. Each binding pairs a tile class with a new
 * RuneRenderer built from the item RegistryObject of the same color in Registration. The renderer
 * therefore gets a handle to the rune's item rather than the item itself.
 */
package quaterex.init;

import quaterex.client.RuneRenderer;
import quaterex.tiles.BlackRuneTile;
import quaterex.tiles.BlueRuneTile;
import quaterex.tiles.BrownRuneTile;
import quaterex.tiles.GreenRuneTile;
import quaterex.tiles.GreyRuneTile;
import quaterex.tiles.LightBlueRuneTile;
import quaterex.tiles.LightGreenRuneTile;
import quaterex.tiles.LightRedRuneTile;
import quaterex.tiles.LimeRuneTile;
import quaterex.tiles.OrangeRuneTile;
import quaterex.tiles.PinkRuneTile;
import quaterex.tiles.PurpishRuneTile;
import quaterex.tiles.PurpleRuneTile;
import quaterex.tiles.RedRuneTile;
import quaterex.tiles.WhiteRuneTile;
import quaterex.tiles.YellowRuneTile;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT limits automatic subscription to the physical client. bus = MOD is required because
 * FMLClientSetupEvent is posted on the mod event bus, not on the game's main bus, so a subscriber
 * on the wrong bus would never run.
 */
@Mod.EventBusSubscriber(modid = "quaterex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    /**
     * Forge fires this once during client setup, after the registry events have filled the block,
     * item and tile registries. By then the Registration item handles passed below can resolve to
     * real items.
     */
    @SubscribeEvent
    public static void init(final FMLClientSetupEvent event) {
        // Every line below follows the same pattern: a tile class, then a fresh renderer built
        // from the item handle of the same color. A rune tile class added in Registration needs
        // its own line here, or it gets no special renderer. Nothing is bound for
        // KryptusPillarForceTile.
        ClientRegistry.bindTileEntitySpecialRenderer(BlackRuneTile.class, new RuneRenderer(Registration.BLACK_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(BlueRuneTile.class, new RuneRenderer(Registration.BLUE_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(BrownRuneTile.class, new RuneRenderer(Registration.BROWN_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(GreenRuneTile.class, new RuneRenderer(Registration.GREEN_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(GreyRuneTile.class, new RuneRenderer(Registration.GREY_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(LightBlueRuneTile.class, new RuneRenderer(Registration.LIGHT_BLUE_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(LightGreenRuneTile.class, new RuneRenderer(Registration.LIGHT_GREEN_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(LightRedRuneTile.class, new RuneRenderer(Registration.LIGHT_RED_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(LimeRuneTile.class, new RuneRenderer(Registration.LIME_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(OrangeRuneTile.class, new RuneRenderer(Registration.ORANGE_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(PinkRuneTile.class, new RuneRenderer(Registration.PINK_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(PurpishRuneTile.class, new RuneRenderer(Registration.PURPISH_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(PurpleRuneTile.class, new RuneRenderer(Registration.PURPLE_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(RedRuneTile.class, new RuneRenderer(Registration.RED_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(WhiteRuneTile.class, new RuneRenderer(Registration.WHITE_RUNE_ITEM));
        ClientRegistry.bindTileEntitySpecialRenderer(YellowRuneTile.class, new RuneRenderer(Registration.YELLOW_RUNE_ITEM));
    }
}
