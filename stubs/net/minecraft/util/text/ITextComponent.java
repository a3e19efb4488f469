// Stands in for Minecraft's ITextComponent; holds only what the mod uses.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
