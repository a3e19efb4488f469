// Stands in for Minecraft's VoxelShapes; holds only what the mod and the stand-in game use.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
    }

    public static VoxelShape fullCube() {
        return func_197873_a(0, 0, 0, 1, 1, 1);
    }
}
