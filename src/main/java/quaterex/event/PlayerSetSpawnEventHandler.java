package quaterex.event;

import quaterex.QuateRexConfig;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerSetSpawnEventHandler {

    /**
     * Cancels any attempt to set the player's spawn point on a bed, so players cannot change their respawn point
     * that way.
     */
    @SubscribeEvent
    public static void on(PlayerSetSpawnEvent event) {
        BlockPos newSpawn = event.getNewSpawn();
        // A cleared spawn point (null) is no bed, so it goes through.
        if (newSpawn == null) {
            return;
        }
        World world = event.getPlayer().func_130014_f_();
        // Only a bed at the requested spawn cancels the event; every other spawn change goes
        // through.
        BlockState blockState = world.func_180495_p(newSpawn);
        Block block = blockState.func_177230_c();
        if (block instanceof BedBlock) {
            event.setCanceled(true);
            if(QuateRexConfig.CONFIG.debug.get()) {
                // The debug notice goes to every player in that world, not only the one who was
                // refused.
                for(PlayerEntity player : world.func_217369_A()) {
                    player.func_145747_a(new TranslationTextComponent("DEBUG - Player set spawn denied: " + newSpawn));
                }
            }
        }
    }
}
