// Stands in for Minecraft's NBTUtil; holds only what the mod uses.
package net.minecraft.nbt;

import java.util.UUID;

import net.minecraft.util.math.BlockPos;

public class NBTUtil {
    public static CompoundNBT func_186862_a(UUID uuid) {
        CompoundNBT tag = new CompoundNBT();
        tag.func_218657_a("M", new ValueNBT(uuid.getMostSignificantBits()));
        tag.func_218657_a("L", new ValueNBT(uuid.getLeastSignificantBits()));
        return tag;
    }

    public static UUID func_186860_b(CompoundNBT tag) {
        return new UUID(number(tag, "M"), number(tag, "L"));
    }

    public static CompoundNBT func_186859_a(BlockPos pos) {
        CompoundNBT tag = new CompoundNBT();
        tag.func_218657_a("X", new ValueNBT((long) pos.func_177958_n()));
        tag.func_218657_a("Y", new ValueNBT((long) pos.func_177956_o()));
        tag.func_218657_a("Z", new ValueNBT((long) pos.func_177952_p()));
        return tag;
    }

    public static BlockPos func_186861_c(CompoundNBT tag) {
        return new BlockPos((int) number(tag, "X"), (int) number(tag, "Y"), (int) number(tag, "Z"));
    }

    /**
     * Only a stored Long counts, and any other value reads as 0, whereas Minecraft's getLong
     * converts every numeric tag.
     */
    private static long number(CompoundNBT tag, String key) {
        Object value = tag.value(key);
        return value instanceof Long ? (Long) value : 0L;
    }
}
