// Stands in for Minecraft's ITickableTileEntity: a tile entity ticked once per game tick.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
