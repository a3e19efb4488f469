// Stands in for Minecraft's SoundEvents; holds only the sounds the mod and the stand-in game use.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187563_bN = sound("block.glass.fall");
    public static final SoundEvent field_187565_bO = sound("block.glass.hit");
    public static final SoundEvent field_187567_bP = sound("block.glass.place");
    public static final SoundEvent field_187569_bQ = sound("block.glass.step");
    public static final SoundEvent field_206938_K = sound("block.activate");

    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
