/*
 * Sets up the mod at load time. The constructor registers a server-side config spec and then calls
 * Registration.init. A static creative tab uses the purpish rune item as its icon.
 */
package quaterex;

import quaterex.init.Registration;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(QuateRexMod.MODID)
public class QuateRexMod {
    public static final String MODID = "quaterex";
    public static final boolean FORCE_DEBUG = false;
    public static final Logger LOGGER = LogManager.getLogger();

    public static final ItemGroup ITEM_GROUP = new ItemGroup(QuateRexMod.MODID){
        @Override
        public ItemStack func_78016_d() {
            // The icon is read through the registered item's supplier only when the tab asks for
            // it, not when the tab object is built, so it relies on Registration having run first.
            return new ItemStack(Registration.PURPISH_RUNE_ITEM.get());
        }
    };

    public QuateRexMod() {
        ModLoadingContext context = ModLoadingContext.get();

        context.registerConfig(ModConfig.Type.SERVER, QuateRexConfig.CONFIG_SPEC);

        Registration.init();
    }
}
