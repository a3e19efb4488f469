// Stands in for Minecraft's PlayerEntity; holds only what the mod and the stand-in game use.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;

public class PlayerEntity extends LivingEntity {
    private final String name;
    public boolean creative;
    public BlockPos spawnPoint;

    public PlayerEntity(UUID uniqueId, String name) {
        super(uniqueId);
        this.name = name;
    }

    /** Asks to move the spawn point, as sleeping in a bed does; returns whether it moved. */
    public boolean setSpawnPoint(BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerSetSpawnEvent(this, pos))) {
            return false;
        }
        this.spawnPoint = pos;
        return true;
    }

    public ITextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public void func_145747_a(ITextComponent message) {
        System.out.println("chat to " + name + ": " + message.getString());
    }

    /** Nobody sleeps in the stand-in, so nobody is woken. */
    public void func_70999_a(boolean immediately, boolean updateWorldFlag, boolean setSpawn) {
    }
}
