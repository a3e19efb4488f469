// Stands in for Minecraft's TileEntity; holds only what the mod and the stand-in game use.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public TileEntityType<?> getType() {
        return type;
    }

    public void setWorld(World world) {
        this.field_145850_b = world;
    }

    public BlockPos getPos() {
        return field_174879_c;
    }

    public void setPos(BlockPos pos) {
        this.field_174879_c = pos;
    }
}
