// Stands in for Minecraft's ItemStack; holds only what the mod and the stand-in game use.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;

    public ItemStack(IItemProvider item) {
        this.item = item == null ? null : item.asItem();
    }

    public Item getItem() {
        return item;
    }

    public boolean func_190926_b() {
        return item == null;
    }
}
