// Stands in for Minecraft's IEnviromentBlockReader; holds only what the mod uses.
package net.minecraft.world;

public interface IEnviromentBlockReader extends IBlockReader {
}
