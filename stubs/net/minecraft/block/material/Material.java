// Stands in for Minecraft's Material; holds only the materials the mod and the stand-in game use.
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151576_e = new Material();
}
