/*
 * Ticking tile that binds each player near its pillar to that pillar, once every 20 updates. It
 * counts updates and builds an area box from forcePillarRange on the first scan, then reuses it.
 * On each scan it checks that its block is a KryptusPillarForceBlock. It then records a binding
 * for each ServerPlayerEntity in the box, in the SpawnDataManager of the field_223227_a_
 * dimension's world.
 */
package quaterex.tiles;

import java.util.List;

import quaterex.QuateRexConfig;
import quaterex.blocks.KryptusPillarForceBlock;
import quaterex.data.SpawnDataManager;
import quaterex.init.Registration;
import quaterex.util.DebugUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class KryptusPillarForceTile extends TileEntity implements ITickableTileEntity
{

    /**
     * Reset to zero at each scan, so updates 1 to 19 only count and update 20 scans.
     */
    private int tickCounter;
    /**
     * Built only once, so a later forcePillarRange change does not resize an existing tile's box.
     */
    private AxisAlignedBB bounds;

    public KryptusPillarForceTile()
    {
        super(Registration.KRYPTUS_PILLAR_FORCE_TILE.get());
    }

    @Override
    public void func_73660_a()
    {
        if (this.field_145850_b == null)
            return;

        // Only the side where field_72995_K is false counts or scans; the ServerWorld cast below
        // relies on this.
        if (!this.field_145850_b.field_72995_K)
        {
            this.tickCounter++;
            if (this.tickCounter >= 20)
            {
                this.tickCounter = 0;

                if (this.bounds == null)
                {
                    // Sets an area around this pillar where a player will be bound to this pillar if they are in the bounds
                    this.bounds = new AxisAlignedBB(this.field_174879_c).func_186662_g(QuateRexConfig.CONFIG.forcePillarRange.get());
                }

                BlockState blockState = this.field_145850_b.func_180495_p(this.field_174879_c);
                Block block = blockState.func_177230_c();

                MinecraftServer minecraftServer = ((ServerWorld)this.field_145850_b).func_73046_m();
                ServerWorld serverWorld = minecraftServer.func_71218_a(DimensionType.field_223227_a_);
                // Pillars in every dimension store their bindings in this one world's data; the
                // pillar's own dimension travels with each binding.
                SpawnDataManager data = SpawnDataManager.get(serverWorld);

                // Check if the block for this tile is a pillar block
                if (block instanceof KryptusPillarForceBlock)
                {
                    // Get a list of players inside the bounds of this pillar
                    List<ServerPlayerEntity> players = this.field_145850_b.func_175647_a(ServerPlayerEntity.class, bounds, entity -> true);

                    // Bind every player in the bounds to this pillar
                    for (ServerPlayerEntity player : players)
                    {
                    	DimensionType dimensionType = this.field_145850_b.field_73011_w.func_186058_p();
                    	
                        ((KryptusPillarForceBlock) block).addPillarBinding(player, data, this.field_174879_c, dimensionType);

                        // The message is built for every bound player, but DebugUtil outputs it
                        // only when the debug flag is on.
                        String message = "DEBUG - Player [" + player.func_110124_au() + "] bound to pillar at ["+ this.field_174879_c + "] in dimension [" + dimensionType.getRegistryName() + "]";
                        
                        DebugUtil.debug(message, player.field_71133_b.func_184103_al());
                    }
                }
            }
        }
    }

}
