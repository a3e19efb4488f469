/*
 * Abstract ticking tile that adds one to ticksExisted on every update and exposes the count; each
 * colored subclass only supplies its registered tile entity type.
 */
package quaterex.tiles;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public abstract class RuneTileBase extends TileEntity implements ITickableTileEntity
{
    private int ticksExisted;

    public RuneTileBase(TileEntityType<?> tileEntityType)
    {
        super(tileEntityType);
    }

    @Override
    public void func_73660_a()
    {
        this.ticksExisted++;
    }

    public int getTicksExisted()
    {
        return ticksExisted;
    }
}
