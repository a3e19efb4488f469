// Stands in for Minecraft's WorldSavedData: named data of a world, written when the server stops if marked dirty.
// It holds only what the mod and the stand-in game use.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
    private final String name;
    private boolean dirty;

    public WorldSavedData(String name) {
        this.name = name;
    }

    public abstract void func_76184_a(CompoundNBT tag);

    public abstract CompoundNBT func_189551_b(CompoundNBT tag);

    public void func_76185_a() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public String getName() {
        return name;
    }
}
