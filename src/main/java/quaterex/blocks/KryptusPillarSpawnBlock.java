/*
 * A decorative pillar that can't be broken by hand. Because it isn't functional, using it does
 * nothing and breaking it touches no bindings.
 */
package quaterex.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class KryptusPillarSpawnBlock extends KryptusPillarBlockBase {
    public static final String NAME = "kryptus_pillar_spawn";

    public KryptusPillarSpawnBlock() {
        super(Properties.func_200945_a(Material.field_151576_e)
                .func_200947_a(SoundType.field_185851_d).func_200948_a(-1.0F, 3600000.0F));
    }

    @Override
    protected boolean isFunctionalPillar() {
        return false;
    }
}
