// Stands in for Minecraft's LivingEntity; holds only what the mod and the stand-in game use.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.item.ItemStack;

public class LivingEntity extends Entity {
    private ItemStack mainHand = ItemStack.EMPTY;

    public LivingEntity(UUID uniqueId) {
        super(uniqueId);
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    public void setHeldItemMainhand(ItemStack stack) {
        this.mainHand = stack;
    }

    /** Nobody sleeps in the stand-in. */
    public boolean func_70608_bn() {
        return false;
    }
}
