// Stands in for Minecraft's ITickableTileEntity: a tile entity ticked once per game tick.
// It holds only what the mod and the stand-in game use.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
