// Stands in for Minecraft's World: a block state per position (air where none is set), tile entities, redstone power and players.
// What the game would show or play is printed as one line.
// It holds only what the mod and the stand-in game use.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.storage.WorldInfo;

public class World implements IWorldReader {
    public final boolean field_72995_K;
    public final Dimension field_73011_w;
    private final WorldInfo worldInfo;
    private final Map<BlockPos, BlockState> states;
    protected final Map<BlockPos, TileEntity> tiles;
    private final Set<BlockPos> powerSources;
    protected final List<PlayerEntity> players;

    protected World(Dimension dimension, WorldInfo worldInfo) {
        this(dimension, worldInfo, false, new HashMap<>(), new HashMap<>(), new HashSet<>(), new ArrayList<>());
    }

    private World(Dimension dimension, WorldInfo worldInfo, boolean isRemote, Map<BlockPos, BlockState> states,
                  Map<BlockPos, TileEntity> tiles, Set<BlockPos> powerSources, List<PlayerEntity> players) {
        this.field_72995_K = isRemote;
        this.field_73011_w = dimension;
        this.worldInfo = worldInfo;
        this.states = states;
        this.tiles = tiles;
        this.powerSources = powerSources;
        this.players = players;
    }

    /** The client's view of this world: the same blocks, tile entities and players, with isRemote true. */
    public World clientView() {
        return new World(field_73011_w, worldInfo, true, states, tiles, powerSources, players);
    }

    public static String format(BlockPos pos) {
        return pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p();
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        // The game reads the cell's coordinates, so it has no state for a null position.
        return states.getOrDefault(Objects.requireNonNull(pos), Blocks.field_150350_a.func_176223_P());
    }

    public TileEntity getTileEntity(BlockPos pos) {
        return tiles.get(pos);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Replaces the state, drops the old tile entity, creates the one the new state asks for; flag 1 tells the six neighbours. */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        tiles.remove(pos);
        if (block.hasTileEntity(state)) {
            TileEntity tile = block.createTileEntity(state, this);
            tile.setWorld(this);
            tile.setPos(pos);
            tiles.put(pos, tile);
        }
        if ((flags & 1) != 0) {
            notifyNeighbors(pos, block);
        }
        // Always true here, even when the new state equals the old one, whereas Minecraft returns
        // false when nothing changed.
        return true;
    }

    private void notifyNeighbors(BlockPos pos, Block from) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbor = pos.offset(direction);
            BlockState state = func_180495_p(neighbor);
            state.func_177230_c().func_220069_a(state, this, neighbor, from, pos, false);
        }
    }

    /** Puts a redstone power source at pos, or takes it away, and tells the six neighbours. */
    public void setPowerSource(BlockPos pos, boolean on) {
        if (on ? powerSources.add(pos) : powerSources.remove(pos)) {
            notifyNeighbors(pos, func_180495_p(pos).func_177230_c());
        }
    }

    public boolean func_175640_z(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            // Only positions marked through setPowerSource count; Minecraft instead asks the six
            // neighbouring block states for the power they give.
            if (powerSources.contains(pos.offset(direction))) {
                return true;
            }
        }
        return false;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (PlayerEntity player : players) {
            // Only players are searched, and one counts when its position point lies in the box;
            // Minecraft tests each entity's bounding box against the box.
            if (type.isInstance(player) && box.contains(player.posX, player.posY, player.posZ) && filter.test(type.cast(player))) {
                found.add(type.cast(player));
            }
        }
        return found;
    }

    public List<PlayerEntity> func_217369_A() {
        return players;
    }

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    public Dimension func_201675_m() {
        return field_73011_w;
    }

    public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data) {
        String shown = "";
        if (type == 2001) {
            BlockState state = Block.getStateById(data);
            shown = ": break sound " + state.func_177230_c().getSoundType(state).getBreakSound().getName();
        }
        // Printed here instead of being sent to nearby clients as Minecraft does.
        System.out.println("event " + type + " at " + format(pos) + shown);
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
        func_217378_a(null, type, pos, data);
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        System.out.println("sound " + sound.getName() + " at " + format(pos) + " volume " + volume + " pitch " + pitch);
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        System.out.printf("particle %s at %.3f %.3f %.3f speed %.3f %.3f %.3f%n", particle.getParameters(), x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
