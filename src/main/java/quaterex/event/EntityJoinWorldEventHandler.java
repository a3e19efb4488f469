/*
 * Records player deaths and, when a dead player next joins a world, schedules a teleport to their
 * pillar. The death handler stores the UUID in the SpawnDataManager of the overworld, so deaths in
 * any dimension land in one shared store. The join handler checks and clears that flag, then
 * registers a timed callback that prefers the temporary pillar binding over the permanent one.
 * Debug messages go through DebugUtil along with the server's player list.
 */
package quaterex.event;

import quaterex.data.SpawnDataManager;
import quaterex.util.DebugUtil;
import quaterex.util.TeleportUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EntityJoinWorldEventHandler {

    @SubscribeEvent
    public static void on(LivingDeathEvent event) {
        Entity entity = event.getEntity();
        // Only server-side player deaths are recorded; other living entities are ignored.
        if(entity instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) entity;
            // The overworld's data is always used, so death and join lookups read the same store
            // wherever the player is.
            ServerWorld overworld = player.field_71133_b.func_71218_a(DimensionType.field_223227_a_);
            SpawnDataManager data = SpawnDataManager.get(overworld);
            data.addPlayerDeath(player);

            String message = "DEBUG - Player [" + player.func_110124_au() + "] died";
            DebugUtil.debug(message, player.field_71133_b.func_184103_al());
        }
    }

    // Teleport a Player who has died to their Pillar when they next join a world.
    @SubscribeEvent
    public static void on(EntityJoinWorldEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) entity;

            World world = event.getWorld();
            String message = "DEBUG - Player [" + player.func_110124_au() + "] joined world [" + world.func_201675_m().func_186058_p().getRegistryName() + "]";
            DebugUtil.debug(message, player.field_71133_b.func_184103_al());

            ServerWorld overworld = player.field_71133_b.func_71218_a(DimensionType.field_223227_a_);
            SpawnDataManager data = SpawnDataManager.get(overworld);

            // The flag is cleared before the callback is registered, so each recorded death leads
            // to at most one scheduled teleport.
            if(data.hasPlayerDied(player)) {
                data.removePlayerDeath(player);
                // The callback is registered under a name containing the player's UUID, which
                // keeps one player's pending teleport separate from another's. The time argument
                // passed is 1L.
                world.func_72912_H().func_215763_z().func_216325_a("quaterex.teleport." + player.func_110124_au(), 1L, (server, manager, gameTime) -> {
                    // Bindings are read when the callback runs, not at join time. If a temporary
                    // binding exists but its dimension cannot be resolved, the player is not
                    // teleported, and there is no fallback to the permanent pillar.
                    SpawnDataManager.PillarLocation location = data.getTempPillarLocation(player);
                    if(location != null) {
                        DimensionType dimension = location.getDimension();
                        if(dimension != null) {
                            DebugUtil.debug("DEBUG - Teleporting player [" + player.func_110124_au() + "] to pillar [" + location.getPos() + "] in dimension [" + dimension.getRegistryName() + "]", player.field_71133_b.func_184103_al());
                            TeleportUtil.teleport(player, dimension, location.getPos());
                        }
                    }
                    else {
                        // The permanent binding is consulted only when no temporary binding
                        // exists.
                        location = data.getPillarLocation(player);
                        if(location != null) {
                            DimensionType dimension = location.getDimension();
                            if(dimension != null) {
                                DebugUtil.debug("DEBUG - Teleporting player [" + player.func_110124_au() + "] to pillar [" + location.getPos() + "] in dimension [" + dimension.getRegistryName() + "]", player.field_71133_b.func_184103_al());
                                TeleportUtil.teleport(player, dimension, location.getPos());
                            }
                        }
                        else {
                            // With no binding of either kind, the player stays wherever they
                            // spawned.
                            DebugUtil.debug("DEBUG - No pillar found for player [" + player.func_110124_au() + "]", player.field_71133_b.func_184103_al());
                        }
                    }
                });
            }
        }
    }
}
