// Stands in for Minecraft's Entity; holds only what the mod and the stand-in game use.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.world.World;

public class Entity {
    private static int nextId;

    private final int entityId = nextId++;
    private final UUID uniqueId;
    public World field_70170_p;
    public double posX, posY, posZ;
    public float field_70177_z;
    public float field_70125_A;
    public float rotationYawHead;

    public Entity(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int func_145782_y() {
        return entityId;
    }

    public UUID func_110124_au() {
        return uniqueId;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    /** Nothing rides in the stand-in, so there is nothing to leave. */
    public void func_184210_p() {
    }

    public void func_70034_d(float yaw) {
        this.rotationYawHead = yaw;
    }
}
