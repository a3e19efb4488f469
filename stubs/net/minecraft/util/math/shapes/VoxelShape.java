// Stands in for Minecraft's VoxelShape, here a single box; holds only what the mod and the stand-in game use.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final AxisAlignedBB box;

    VoxelShape(AxisAlignedBB box) {
        this.box = box;
    }

    public AxisAlignedBB getBoundingBox() {
        return box;
    }
}
