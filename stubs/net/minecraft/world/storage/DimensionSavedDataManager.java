// Stands in for Minecraft's DimensionSavedDataManager: one WorldSavedData per name, kept in FOLDER/NAME.dat as a serialized tag.
// It holds only what the mod and the stand-in game use.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
    private final File folder;
    private final Map<String, WorldSavedData> data = new HashMap<>();

    public DimensionSavedDataManager(File folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> supplier, String name) {
        return (T) data.computeIfAbsent(name, key -> {
            T created = supplier.get();
            File file = new File(folder, name + ".dat");
            if (file.exists()) {
                // Files here hold a Java-serialized tag object, written by save, not Minecraft's
                // compressed NBT format, so files the game wrote do not load here.
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    created.func_76184_a((CompoundNBT) in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    throw new IllegalStateException("Cannot read " + file, e);
                }
            }
            return created;
        });
    }

    /** Writes each dirty data to its file. */
    public void save() {
        for (WorldSavedData saved : data.values()) {
            if (saved.isDirty()) {
                folder.mkdirs();
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, saved.getName() + ".dat")))) {
                    out.writeObject(saved.func_189551_b(new CompoundNBT()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                saved.setDirty(false);
            }
        }
    }
}
