// Stands in for Minecraft's BlockPos; holds only what the mod and the stand-in game use.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public BlockPos offset(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }
    public BlockPos func_177984_a() { return offset(Direction.UP); }
    public BlockPos func_177981_b(int n) { return new BlockPos(x, y + n, z); }
    public BlockPos func_177977_b() { return offset(Direction.DOWN); }
    public BlockPos func_177974_f() { return offset(Direction.EAST); }
    public BlockPos func_177976_e() { return offset(Direction.WEST); }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
