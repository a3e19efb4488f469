// Stands in for Minecraft's TranslationTextComponent. The stand-in has no translations, so a key shows as written.
// It holds only what the mod and the stand-in game use.
package net.minecraft.util.text;

public class TranslationTextComponent extends StringTextComponent {
    public TranslationTextComponent(String key, Object... args) {
        super(key);
    }
}
