// Stands in for Minecraft's ISelectionContext: who asks for a shape. The mod reads nothing of it.
// It holds only what the mod and the stand-in game use.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    static ISelectionContext dummy() {
        return new ISelectionContext() { };
    }
}
