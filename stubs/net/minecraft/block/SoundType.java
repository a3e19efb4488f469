// Stands in for Minecraft's SoundType: the sounds of a block; holds only what the mod and the stand-in game use.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, sound("block.stone.break"), sound("block.stone.step"), sound("block.stone.place"), sound("block.stone.hit"), sound("block.stone.fall"));

    private final SoundEvent breakSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.breakSound = breakSound;
    }

    public SoundEvent getBreakSound() {
        return breakSound;
    }

    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
