// Stands in for Minecraft's Block with Forge's additions; holds only what the mod and the stand-in game use.
package net.minecraft.block;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IEnviromentBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    private final Properties properties;
    private final StateContainer<Block, BlockState> stateContainer;
    private BlockState defaultState;

    public Block(Properties properties) {
        this.properties = properties;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.stateContainer = builder.create();
        this.func_180632_j(this.stateContainer.func_177621_b());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return stateContainer;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    public static int func_196246_j(BlockState state) {
        return BlockState.ALL.indexOf(state);
    }

    /**
     * An id that has no state throws IndexOutOfBoundsException here, while Minecraft returns air's
     * default state.
     */
    public static BlockState getStateById(int id) {
        return BlockState.ALL.get(id);
    }

    public float func_176195_g(BlockState state, IBlockReader world, BlockPos pos) {
        return properties.hardness;
    }

    public float getExplosionResistance() {
        return properties.resistance;
    }

    public SoundType getSoundType(BlockState state) {
        return properties.soundType;
    }

    public boolean func_200124_e(BlockState state) {
        return properties.blocksMovement;
    }

    public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
        return properties.blocksMovement;
    }

    public boolean doesSideBlockRendering(BlockState state, IEnviromentBlockReader world, BlockPos pos, Direction face) {
        return false;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.fullCube();
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return true;
    }

    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    /**
     * This stub always returns NORMAL, while Minecraft returns the reaction of the block's
     * material.
     */
    public PushReaction func_149656_h(BlockState state) {
        return PushReaction.NORMAL;
    }

    public boolean canDropFromExplosion(BlockState state, IBlockReader world, BlockPos pos, Explosion explosion) {
        return true;
    }

    /** Forge's hook for a block an explosion takes: by default it turns to air. */
    public void onBlockExploded(BlockState state, World world, BlockPos pos, Explosion explosion) {
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return false;
    }

    public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
    }

    public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {
    }

    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    /** Called as a player breaks the block, before its cell is cleared: shows the break. */
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
        world.func_217378_a(player, 2001, pos, func_196246_j(state));
    }

    /** Called after a survival break: drops what the given state's loot table gives. */
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity te, ItemStack stack) {
        func_220054_a(state, world, pos, te, player, stack);
    }

    /** Drops the items named by data/NAMESPACE/loot_tables/blocks/NAME.json; a block without a table drops nothing. */
    public static void func_220054_a(BlockState state, World world, BlockPos pos, TileEntity te, Entity entity, ItemStack stack) {
        ResourceLocation name = state.func_177230_c().getRegistryName();
        InputStream in = name == null ? null : Block.class.getResourceAsStream("/data/" + name.getNamespace() + "/loot_tables/blocks/" + name.getPath() + ".json");
        if (!(world instanceof ServerWorld) || in == null) {
            return;
        }
        JsonObject table;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            table = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        for (JsonElement pool : table.getAsJsonArray("pools")) {
            int rolls = pool.getAsJsonObject().get("rolls").getAsInt();
            for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) {
                    System.out.println("dropped " + entry.getAsJsonObject().get("name").getAsString() + " x" + rolls + " at " + World.format(pos));
                }
            }
        }
    }

    public static class Properties {
        private final Material material;
        private SoundType soundType = SoundType.field_185851_d;
        private float hardness;
        private float resistance;
        private int lightValue;
        private boolean blocksMovement = true;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        public Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        public Properties func_200948_a(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public Properties func_200951_a(int lightValue) {
            this.lightValue = lightValue;
            return this;
        }

        public Properties func_200942_a() {
            this.blocksMovement = false;
            return this;
        }
    }
}
