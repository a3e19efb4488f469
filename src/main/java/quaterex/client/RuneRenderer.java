/*
 * Draws one item at the centre of each rune tile and spins it about the vertical axis as the tile
 * ages. The item stack is built from the registry object on the first render and then reused for
 * every tile this renderer draws.
 */
package quaterex.client;

import com.mojang.blaze3d.platform.GlStateManager;

import quaterex.tiles.RuneTileBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.RegistryObject;

/**
 * Renders the rune's item spinning at the centre of the tile.
 */
public class RuneRenderer extends TileEntityRenderer<RuneTileBase> {
    private ItemStack stack;
    private RegistryObject<Item> registryObject;

    public RuneRenderer(RegistryObject<Item> registryObject) {
        this.registryObject = registryObject;
    }

    @Override
    public void func_199341_a(RuneTileBase tile, double x, double y, double z, float partialTicks, int destroyStage) {
        // The stack is created lazily, so the registry object is only read when the first tile is
        // drawn.
        if (stack == null) {
            stack = new ItemStack(registryObject.get());
        }
        // The push/pop pair keeps this translation and rotation from leaking into later rendering.
        GlStateManager.pushMatrix();
        GlStateManager.translated(x + 0.5d, y + 0.5d, z + 0.5d);
        // The angle is in degrees, so the item turns one degree per tick; for example, 90 ticks
        // plus 0.5 partial ticks gives 90.5 degrees.
        float angle = tile.getTicksExisted() + partialTicks;
        GlStateManager.rotatef(angle, 0, 1, 0);

        ItemRenderer itemRenderer = Minecraft.func_71410_x().func_175599_af();
        itemRenderer.func_181564_a(stack, ItemCameraTransforms.TransformType.FIXED);
        GlStateManager.popMatrix();
    }
}
