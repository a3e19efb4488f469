// Stands in for Minecraft's PushReaction: what a piston may do with a block.
package net.minecraft.block.material;

public enum PushReaction {
    NORMAL, BLOCK
}
