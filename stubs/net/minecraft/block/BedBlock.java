// Stands in for Minecraft's BedBlock: a bed, one cell here.
package net.minecraft.block;

public class BedBlock extends Block {
    public BedBlock(Properties properties) {
        super(properties);
    }
}
