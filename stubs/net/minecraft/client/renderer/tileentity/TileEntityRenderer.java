// Stands in for Minecraft's TileEntityRenderer: draws a tile entity; x, y and z are its corner relative to the camera.
// It holds only what the mod and the stand-in game use.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
    public abstract void func_199341_a(T tile, double x, double y, double z, float partialTicks, int destroyStage);
}
