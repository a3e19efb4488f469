// Stands in for Minecraft's PushReaction: what a piston may do with a block.
// It holds only what the mod and the stand-in game use.
package net.minecraft.block.material;

public enum PushReaction {
    NORMAL, BLOCK
}
