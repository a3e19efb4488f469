// Stands in for Forge's LivingDeathEvent: posted as a living entity dies.
// It holds only what the mod and the stand-in game use.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingDeathEvent extends EntityEvent {
    public LivingDeathEvent(LivingEntity entity) {
        super(entity);
    }
}
