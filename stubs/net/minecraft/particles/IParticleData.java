// Stands in for Minecraft's IParticleData; holds only what the stand-in game uses.
package net.minecraft.particles;

public interface IParticleData {
    String getParameters();
}
