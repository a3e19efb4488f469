// Stands in for Minecraft's ItemCameraTransforms; holds only what the mod uses.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        FIXED
    }
}
