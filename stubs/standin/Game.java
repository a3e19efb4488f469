// The stand-in game: not Minecraft, but what plays its part for the mod. Like single-player it is the client and
// its integrated server in one process. It loads the mod from its mod file as Forge does, starts the server on a
// world folder (run/world unless given) and plays the actions read from standard input, one a line.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class Game {
    private static String modId;

    public final MinecraftServer server;
    private final Set<ServerPlayerEntity> dead = new HashSet<>();
    private ServerPlayerEntity player;

    private Game(MinecraftServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        Game game = start(new File(args.length > 0 ? args[0] : "run/world"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.act(line);
        }
        game.stop();
    }

    /** Loads the mod, the first time in this JVM, and starts a server on the world folder. */
    public static synchronized Game start(File world) throws Exception {
        if (modId == null) {
            modId = loadMod();
            printRegistered();
        }
        return new Game(new MinecraftServer(world));
    }

    public void stop() {
        server.stop();
    }

    private static String loadMod() throws Exception {
        URL modsToml = Game.class.getResource("/META-INF/mods.toml");
        Config mods = ((List<Config>) new TomlParser().parse(modsToml.openStream()).get("mods")).get(0);
        String id = mods.get("modId");
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Game.class.getClassLoader()));
            }
        }
        ModLoadingContext context = ModLoadingContext.get();
        context.modId = id;
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(id))
                    && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                IEventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.modEventBus : MinecraftForge.EVENT_BUS;
                bus.register(type);
            }
        }
        register(ForgeRegistries.BLOCKS, "air", Blocks.field_150350_a);
        register(ForgeRegistries.BLOCKS, "red_bed", Blocks.RED_BED);
        register(ForgeRegistries.ITEMS, "red_bed", new BlockItem(Blocks.RED_BED, new Item.Properties()));
        // The mod only receives the registry events and FMLClientSetupEvent, with no
        // FMLCommonSetupEvent before them as Forge posts, and only subscribers for the client dist
        // are registered above, as in single-player.
        context.modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        context.modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        context.modEventBus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        context.modEventBus.post(new FMLClientSetupEvent());
        return id;
    }

    private static <V extends ForgeRegistryEntry<?>> void register(IForgeRegistry<V> registry, String name, V value) {
        value.setRegistryName(new ResourceLocation(name));
        registry.register(value);
    }

    private static void printRegistered() {
        printNames("blocks", ForgeRegistries.BLOCKS.getValues().stream().map(ForgeRegistryEntry::getRegistryName));
        printNames("items", ForgeRegistries.ITEMS.getValues().stream().map(ForgeRegistryEntry::getRegistryName));
        printNames("tile entity types", ForgeRegistries.TILE_ENTITIES.getValues().stream().map(ForgeRegistryEntry::getRegistryName));
        printNames("sound events", Registry.field_212633_v.keySet().stream());
        for (ItemGroup group : ItemGroup.GROUPS) {
            System.out.println("creative tab " + group.getLabel() + " with icon " + group.func_78016_d().getItem().getRegistryName() + ": "
                    + names(ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getGroup() == group).map(Item::getRegistryName)));
        }
    }

    private static void printNames(String kind, Stream<ResourceLocation> names) {
        List<ResourceLocation> ours = names.filter(name -> name.getNamespace().equals(modId)).collect(Collectors.toList());
        System.out.println(ours.size() + " " + kind + ": " + names(ours.stream()));
    }

    private static String names(Stream<ResourceLocation> names) {
        return names.map(ResourceLocation::toString).collect(Collectors.joining(", "));
    }

    /** Plays one line of input; a mistake prints a one-line error. */
    public void act(String line) {
        String[] args = line.trim().split("\\s+");
        if (args[0].isEmpty() || args[0].startsWith("#")) {
            return;
        }
        try {
            if (args[0].equals("player")) {
                player(args[1]);
            } else if (player == null) {
                throw new IllegalArgumentException("no player yet: start with player NAME");
            } else {
                playerAction(args);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("error: " + (e instanceof IndexOutOfBoundsException ? "missing arguments" : e.getMessage()) + " in '" + line.trim() + "'");
        }
    }

    private void playerAction(String[] args) {
        ServerWorld world = (ServerWorld) player.field_70170_p;
        String name = player.func_200200_C_().getString();
        switch (args[0]) {
            case "place": place(world, blockItem(args[1]), pos(args, 2)); break;
            case "use": use(world, pos(args, 1), args.length > 4 ? new ItemStack(item(args[4])) : ItemStack.EMPTY); break;
            case "break": breakBlock(world, pos(args, 1)); break;
            case "gamemode":
                player.creative = choice(args[1], "creative", "survival");
                System.out.println(name + " is in " + args[1]);
                break;
            case "tp":
                String dimension = args.length > 4 ? dimension(args[4]).getRegistryName().toString()
                        : world.func_201675_m().func_186058_p().getRegistryName().toString();
                server.func_195571_aL().func_197059_a(server.func_195573_aM(),
                        "/execute as " + name + " in " + dimension + " run teleport " + number(args[1]) + " " + number(args[2]) + " " + number(args[3]));
                break;
            case "power":
                world.setPowerSource(pos(args, 1), choice(args[4], "on", "off"));
                System.out.println("power " + args[4] + " at " + World.format(pos(args, 1)));
                break;
            case "explode": explode(world, pos(args, 1), (float) number(args[4])); break;
            case "push": push(world, pos(args, 1), Direction.valueOf(args[4].toUpperCase())); break;
            case "tick":
                for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 1; i > 0; i--) {
                    server.tick();
                }
                System.out.println("game time " + world.func_72912_H().getGameTime());
                break;
            case "show": show(world, pos(args, 1)); break;
            case "die":
                MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
                world.removePlayer(player);
                dead.add(player);
                System.out.println(name + " died");
                break;
            case "respawn": respawn(name); break;
            case "spawnpoint":
                boolean moved = player.setSpawnPoint(pos(args, 1));
                System.out.println("spawn point of " + name + (moved ? " set to " + World.format(pos(args, 1)) : " not changed"));
                break;
            case "where":
                System.out.println(name + " is at " + player.where() + ", spawn point " + (player.spawnPoint == null ? "none" : World.format(player.spawnPoint)));
                break;
            case "render": render(world, pos(args, 1), args.length > 4 ? (float) number(args[4]) : 0F); break;
            case "animate":
                BlockState state = world.func_180495_p(pos(args, 1));
                state.func_177230_c().func_180655_c(state, world.clientView(), pos(args, 1), args.length > 4 ? new Random(Long.parseLong(args[4])) : new Random());
                break;
            default: throw new IllegalArgumentException("unknown action " + args[0]);
        }
    }

    private void player(String name) {
        ServerPlayerEntity online = server.func_184103_al().getPlayerByUsername(name);
        if (online != null) {
            player = online;
            System.out.println(name + " is the acting player");
            return;
        }
        player = new ServerPlayerEntity(server, name);
        // A new player always joins at 0, 64, 0 in the overworld, where the game would place it
        // near the world spawn.
        player.setPosition(0, 64, 0);
        server.func_184103_al().func_181057_v().add(player);
        server.func_71218_a(DimensionType.field_223227_a_).addPlayer(player);
        System.out.println(name + " joined at " + player.where());
    }

    /** As a player places a block with its item: only into air and where the block allows it. */
    private void place(ServerWorld world, BlockItem item, BlockPos pos) {
        Block block = item.getBlock();
        BlockState state = block.func_176223_P();
        ItemStack stack = new ItemStack(item);
        player.setHeldItemMainhand(stack);
        if (!world.func_175623_d(pos) || !block.func_196260_a(state, world, pos)) {
            System.out.println("cannot place " + block.getRegistryName() + " at " + World.format(pos));
            return;
        }
        world.func_175656_a(pos, state);
        block.func_180633_a(world, pos, state, player, stack);
        System.out.println("placed " + block.getRegistryName() + " at " + World.format(pos));
    }

    /** A right click with the item in the main hand: first on the client's view of the world, then on the server. */
    private void use(ServerWorld world, BlockPos pos, ItemStack held) {
        player.setHeldItemMainhand(held);
        BlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_220051_a(state, world.clientView(), pos, player, Hand.MAIN_HAND, new BlockRayTraceResult());
        boolean used = state.func_177230_c().func_220051_a(state, world, pos, player, Hand.MAIN_HAND, new BlockRayTraceResult());
        System.out.println((used ? "used " : "nothing happened using ") + state + " at " + World.format(pos));
    }

    private void breakBlock(ServerWorld world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a || (block.func_176195_g(state, world, pos) < 0 && !player.func_184812_l_())) {
            System.out.println("cannot break " + state + " at " + World.format(pos));
            return;
        }
        TileEntity tile = world.getTileEntity(pos);
        block.func_176208_a(world, pos, state, player);
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        if (!player.func_184812_l_()) {
            block.func_180657_a(world, player, pos, state, tile, player.func_184614_ca());
        }
        System.out.println("broke " + state + " at " + World.format(pos));
    }

    /** Removes each block within power blocks whose explosion resistance is below power, dropping what may drop. */
    private void explode(ServerWorld world, BlockPos center, float power) {
        List<BlockPos> hit = new ArrayList<>();
        // Blocks are picked as a plain sphere of radius power whose resistance is below power,
        // with no randomness, unlike the game's explosion, which casts rays whose strength falls
        // off with distance and with each block's resistance.
        int reach = (int) power;
        for (int x = -reach; x <= reach; x++) {
            for (int y = -reach; y <= reach; y++) {
                for (int z = -reach; z <= reach; z++) {
                    BlockPos pos = new BlockPos(center.func_177958_n() + x, center.func_177956_o() + y, center.func_177952_p() + z);
                    Block block = world.func_180495_p(pos).func_177230_c();
                    if (x * x + y * y + z * z <= power * power && block != Blocks.field_150350_a && block.getExplosionResistance() < power) {
                        hit.add(pos);
                    }
                }
            }
        }
        Explosion explosion = new Explosion();
        for (BlockPos pos : hit) {
            BlockState state = world.func_180495_p(pos);
            if (state.func_177230_c() == Blocks.field_150350_a) {
                continue;
            }
            if (state.func_177230_c().canDropFromExplosion(state, world, pos, explosion)) {
                Block.func_220054_a(state, world, pos, world.getTileEntity(pos), null, ItemStack.EMPTY);
            }
            state.func_177230_c().onBlockExploded(state, world, pos, explosion);
        }
        System.out.println("explosion at " + World.format(center) + " removed " + hit.size() + " blocks");
    }

    private void push(ServerWorld world, BlockPos pos, Direction direction) {
        BlockState state = world.func_180495_p(pos);
        BlockPos to = pos.offset(direction);
        // Only a BLOCK push reaction refuses the push, so a block marked DESTROY moves like any
        // other, where a piston in the game breaks it; and just the one block moves one step,
        // where a piston pushes a row of up to twelve.
        if (state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c().func_149656_h(state) == PushReaction.BLOCK || !world.func_175623_d(to)) {
            System.out.println("cannot push " + state + " at " + World.format(pos));
            return;
        }
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        world.func_175656_a(to, state);
        System.out.println("pushed " + state + " to " + World.format(to));
    }

    private void show(ServerWorld world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        TileEntity tile = world.getTileEntity(pos);
        System.out.println(state + " at " + World.format(pos)
                + (tile == null ? "" : ", tile entity " + tile.getType().getRegistryName() + " " + tile.getClass().getSimpleName())
                + ", shape " + state.func_177230_c().func_220053_a(state, world, pos, ISelectionContext.dummy()).getBoundingBox().offset(pos));
    }

    /** The dead player comes back as a new player with the same name, in the overworld at its spawn point. */
    private void respawn(String name) {
        if (!dead.remove(player)) {
            throw new IllegalArgumentException(name + " is not dead");
        }
        ServerPlayerEntity old = player;
        player = new ServerPlayerEntity(server, name);
        player.creative = old.creative;
        player.spawnPoint = old.spawnPoint;
        ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
        player.field_70170_p = overworld;
        // As in the game, a spawn point with no room left to stand in is cleared.
        if (old.spawnPoint != null && !(overworld.func_175623_d(old.spawnPoint) && overworld.func_175623_d(old.spawnPoint.func_177984_a()))) {
            player.setSpawnPoint(null);
        }
        // With no spawn point the player comes back at 0, 64, 0, not at the world spawn as in the
        // game.
        BlockPos spawn = player.spawnPoint == null ? new BlockPos(0, 64, 0) : player.spawnPoint;
        player.setPosition(spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p());
        List<ServerPlayerEntity> players = server.func_184103_al().func_181057_v();
        players.set(players.indexOf(old), player);
        overworld.addPlayer(player);
        System.out.println(name + " respawned at " + player.where());
    }

    @SuppressWarnings("unchecked")
    private void render(ServerWorld world, BlockPos pos, float partialTicks) {
        TileEntity tile = world.getTileEntity(pos);
        TileEntityRenderer<TileEntity> renderer = tile == null ? null : (TileEntityRenderer<TileEntity>) ClientRegistry.RENDERERS.get(tile.getClass());
        if (renderer == null) {
            throw new IllegalArgumentException("nothing to render at " + World.format(pos));
        }
        renderer.func_199341_a(tile, pos.func_177958_n() - player.posX, pos.func_177956_o() - player.posY, pos.func_177952_p() - player.posZ, partialTicks, -1);
    }

    private static BlockPos pos(String[] args, int from) {
        return new BlockPos(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
    }

    private static double number(String text) {
        return Double.parseDouble(text);
    }

    private static boolean choice(String text, String yes, String no) {
        if (!text.equals(yes) && !text.equals(no)) {
            throw new IllegalArgumentException("expected " + yes + " or " + no);
        }
        return text.equals(yes);
    }

    private static Item item(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + name);
        }
        return item;
    }

    private static BlockItem blockItem(String name) {
        Item item = item(name);
        if (!(item instanceof BlockItem)) {
            throw new IllegalArgumentException("not a block " + name);
        }
        return (BlockItem) item;
    }

    private static DimensionType dimension(String name) {
        DimensionType type = Registry.field_212622_k.func_82594_a(new ResourceLocation(name));
        if (type == null) {
            throw new IllegalArgumentException("unknown dimension " + name);
        }
        return type;
    }
}
