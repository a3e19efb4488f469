// Stands in for Minecraft's ParticleTypes; holds only the particle the mod uses.
package net.minecraft.particles;

public class ParticleTypes {
    public static final IParticleData field_197599_J = () -> "minecraft:portal";
}
