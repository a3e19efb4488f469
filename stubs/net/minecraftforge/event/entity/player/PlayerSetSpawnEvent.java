// Stands in for Forge's PlayerSetSpawnEvent: posted before a player's spawn point changes; canceling it keeps the old one.
// It holds only what the mod and the stand-in game use.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerSetSpawnEvent extends EntityEvent {
    private final BlockPos newSpawn;

    public PlayerSetSpawnEvent(PlayerEntity player, BlockPos newSpawn) {
        super(player);
        this.newSpawn = newSpawn;
    }

    public PlayerEntity getPlayer() {
        return (PlayerEntity) getEntity();
    }

    public BlockPos getNewSpawn() {
        return newSpawn;
    }
}
