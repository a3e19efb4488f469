// Stands in for Minecraft's ItemRenderer. Nothing is drawn: it prints the item and the item model it found.
// It holds only what the mod and the stand-in game use.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRenderer {
    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transformType) {
        ResourceLocation name = stack.getItem().getRegistryName();
        String model = "assets/" + name.getNamespace() + "/models/item/" + name.getPath() + ".json";
        boolean found = ItemRenderer.class.getResource("/" + model) != null;
        System.out.println("renderItem " + name + " " + transformType + (found ? " model " : " model missing: ") + model);
    }
}
