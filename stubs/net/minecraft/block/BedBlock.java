// Stands in for Minecraft's BedBlock: a bed, one cell here.
// It holds only what the mod and the stand-in game use.
package net.minecraft.block;

public class BedBlock extends Block {
    public BedBlock(Properties properties) {
        super(properties);
    }
}
