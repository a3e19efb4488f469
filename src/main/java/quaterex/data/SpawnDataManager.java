/*
 * Keeps per-world respawn state: a set of dead player UUIDs and two maps from player UUID to a
 * pillar location, one for permanent bindings and one for temporary ones. get hands the
 * no-argument constructor and DATA_ID to the world's storage lookup, and every mutator calls
 * func_76185_a after changing a collection. func_189551_b writes each map as parallel "keys" and
 * "values" lists, and func_76184_a rebuilds the map by index, so the two lists must keep the same
 * length and order. Dimensions are kept as registry-name strings and are resolved only when
 * getDimension is called.
 */
package quaterex.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import quaterex.QuateRexMod;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * WorldSavedData extension that tracks the following:
 * - A list of Players that have died.
 * - A map of Players to their bound pillar.
 * - A map of Players to their bound temporary pillar (one pillar could exist in this map for many players).
 * Whenever one of these collections is modified, the manager will be marked dirty, causing it to be saved.
 */
public class SpawnDataManager extends WorldSavedData {
    /**
     * Evaluates to "quaterex_SpawnDataManager", so renaming the class changes the key that saved
     * data is stored and looked up under.
     */
    private static final String DATA_ID = "quaterex_" + SpawnDataManager.class.getSimpleName();

    private Set<UUID> deadPlayers = new HashSet<>();

    private Map<UUID, PillarLocation> pillars = new HashMap<>();

    /**
     * Many players can share one location here, and removeAllTempPillarBindings drops every one of
     * them at once.
     */
    private Map<UUID, PillarLocation> tempPillars = new HashMap<>();

    /**
     * Used as the factory passed to the storage lookup in get.
     */
    public SpawnDataManager() {
        this(DATA_ID);
    }

    public SpawnDataManager(String name) {
        super(name);
    }

    public static SpawnDataManager get(ServerWorld world) {
        return world.func_217481_x().func_215752_a(SpawnDataManager::new, DATA_ID);
    }

    /**
     * Adding a UUID that is already in the set leaves it unchanged, but func_76185_a is still
     * called.
     */
    public void addPlayerDeath(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        this.deadPlayers.add(uuid);
        this.func_76185_a();
    }

    /**
     * func_76185_a is called even when the player was not in the set.
     */
    public void removePlayerDeath(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        this.deadPlayers.remove(uuid);
        this.func_76185_a();
    }

    public boolean hasPlayerDied(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        return this.deadPlayers.contains(uuid);
    }

    /**
     * A player holds at most one permanent binding, and a new call overwrites the previous
     * location.
     */
    public void bindPlayerToPillar(ServerPlayerEntity player, DimensionType dimensionType, BlockPos pos) {
        UUID uuid = player.func_110124_au();
        String dimension = dimensionType.getRegistryName().toString();
        this.pillars.put(uuid, new PillarLocation(dimension, pos));
        this.func_76185_a();
    }

    public void removeAllPillarBindings(DimensionType dimensionType, BlockPos pos) {
        removeAllByPos(this.pillars, dimensionType, pos);
    }

    @Nullable
    public PillarLocation getPillarLocation(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        return this.pillars.get(uuid);
    }

    public void bindPlayerToTempPillar(ServerPlayerEntity player, DimensionType dimensionType, BlockPos pos) {
        UUID uuid = player.func_110124_au();
        String dimension = dimensionType.getRegistryName().toString();
        this.tempPillars.put(uuid, new PillarLocation(dimension, pos));
        this.func_76185_a();
    }

    public void removeAllTempPillarBindings(DimensionType dimensionType, BlockPos pos) {
        removeAllByPos(this.tempPillars, dimensionType, pos);
    }

    @Nullable
    public PillarLocation getTempPillarLocation(ServerPlayerEntity player) {
        UUID uuid = player.func_110124_au();
        return this.tempPillars.get(uuid);
    }

    /**
     * Matching keys are collected first and removed after the loop, because removing from a
     * HashMap while iterating its entry set would throw ConcurrentModificationException. For
     * example, two players bound to the same position in the same dimension are both unbound in
     * one call. func_76185_a is called only if at least one entry was removed.
     */
    private void removeAllByPos(Map<UUID, PillarLocation> map, DimensionType dimensionType, BlockPos pos) {
        if (map.size() > 0) {
            List<UUID> toRemove = new ArrayList<>(map.size());
            String dimension = dimensionType.getRegistryName().toString();
            for (Map.Entry<UUID, PillarLocation> entry : map.entrySet()) {
                PillarLocation location = entry.getValue();
                if (location.dimension.equals(dimension) && location.pos.equals(pos)) {
                    toRemove.add(entry.getKey());
                }
            }
            if(toRemove.size() > 0) {
                for(UUID uuid : toRemove) {
                    map.remove(uuid);
                }
                this.func_76185_a();
            }
        }
    }

    @Override
    public void func_76184_a(@Nonnull CompoundNBT tag) {
        // Each collection is replaced wholesale, not merged. The key names must match the ones
        // written in func_189551_b.
        this.deadPlayers = readDeadPlayers(tag.func_150295_c("deadPlayers", Constants.NBT.TAG_COMPOUND));
        this.pillars = readMap(tag.func_74775_l("pillars"));
        this.tempPillars = readMap(tag.func_74775_l("tempPillars"));
    }

    private Set<UUID> readDeadPlayers(ListNBT tag) {
        Set<UUID> result = new HashSet<>();
        for (int i = 0; i < tag.size(); i++) {
            // Each list element is a compound holding one UUID, in the same form that
            // writePlayerDeaths produces.
            result.add(NBTUtil.func_186860_b(tag.func_150305_b(i)));
        }
        return result;
    }

    private Map<UUID, PillarLocation> readMap(CompoundNBT tag) {
        Map<UUID, PillarLocation> result = new HashMap<>();
        ListNBT keys = tag.func_150295_c("keys", Constants.NBT.TAG_COMPOUND);
        ListNBT values = tag.func_150295_c("values", Constants.NBT.TAG_COMPOUND);
        // The loop runs over the keys list, and entry i of values is paired with entry i of keys.
        for(int i = 0; i < keys.size(); i++) {
            UUID uuid = NBTUtil.func_186860_b(keys.func_150305_b(i));
            PillarLocation pillarLocation = new PillarLocation();
            // A fresh PillarLocation is filled through deserializeNBT, which is why the
            // no-argument constructor exists.
            pillarLocation.deserializeNBT(values.func_150305_b(i));
            result.put(uuid, pillarLocation);
        }
        return result;
    }

    @Nonnull
    @Override
    public CompoundNBT func_189551_b(@Nonnull CompoundNBT tag) {
        tag.func_218657_a("deadPlayers", writePlayerDeaths(this.deadPlayers));
        tag.func_218657_a("pillars", writeMap(this.pillars));
        tag.func_218657_a("tempPillars", writeMap(this.tempPillars));
        return tag;
    }

    private ListNBT writePlayerDeaths(Set<UUID> deadPlayers) {
        ListNBT result = new ListNBT();
        for(UUID deadPlayer : deadPlayers) {
            result.add(NBTUtil.func_186862_a(deadPlayer));
        }
        return result;
    }

    private CompoundNBT writeMap(Map<UUID, PillarLocation> map) {
        CompoundNBT result = new CompoundNBT();
        ListNBT keys = new ListNBT();
        ListNBT values = new ListNBT();
        // Each key and its value are appended in the same step, which keeps index i in both lists
        // referring to the same entry.
        map.forEach((uuid, pillarLocation) -> {
            keys.add(NBTUtil.func_186862_a(uuid));
            values.add(pillarLocation.serializeNBT());
        });
        result.func_218657_a("keys", keys);
        result.func_218657_a("values", values);
        return result;
    }

    /**
     * The fields are package-private so the manager can compare them directly in removeAllByPos.
     */
    public static class PillarLocation implements INBTSerializable<CompoundNBT> {
        // Stored as string to handle pillar exists in a dimension that no longer exists
        String dimension;
        BlockPos pos;

        PillarLocation() {

        }

        PillarLocation(String dimension, BlockPos pos) {
            this.dimension = dimension;
            this.pos = pos;
        }

        public BlockPos getPos() {
            return pos;
        }

        @Nullable
        public DimensionType getDimension() {
            // The stored string is parsed as a ResourceLocation and looked up in the dimension
            // registry. When the lookup returns null, an error is logged and null is returned, so
            // callers must check the result.
            DimensionType dimensionType = Registry.field_212622_k.func_82594_a(new ResourceLocation(this.dimension));
            if(dimensionType == null) {
                QuateRexMod.LOGGER.error("Unable to locate dimension type for: " + this.dimension);
            }
            return dimensionType;
        }

        @Override
        public CompoundNBT serializeNBT() {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74778_a("dimension", dimension);
            tag.func_218657_a("pos", NBTUtil.func_186859_a(pos));
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundNBT tag) {
            // Reverses serializeNBT, using the same "dimension" and "pos" keys.
            this.dimension = tag.func_74779_i("dimension");
            this.pos = NBTUtil.func_186861_c(tag.func_74775_l("pos"));
        }
    }
}
