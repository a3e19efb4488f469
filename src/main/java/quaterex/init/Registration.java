/*
 * Declares the mod's blocks, block items and tile entity types through three deferred registers,
 * plus one sound that is registered directly. Calling init() loads the class, which runs the
 * static initializers from top to bottom, so every register call below is queued before init()
 * attaches the registers to the mod event bus. Forge later runs the queued suppliers during its
 * registry events. Item and tile suppliers call get() on block handles, which works only because
 * Forge registers blocks before items and tile types. ClientSetup reads the public rune item
 * fields to build its renderers.
 */
package quaterex.init;

import quaterex.QuateRexMod;
import quaterex.blocks.KryptusPillarDefaultBlock;
import quaterex.blocks.KryptusPillarForceBlock;
import quaterex.blocks.KryptusPillarSpawnBlock;
import quaterex.blocks.KryptusPillarTempBlock;
import quaterex.blocks.RuneBlock;
import quaterex.tiles.BlackRuneTile;
import quaterex.tiles.BlueRuneTile;
import quaterex.tiles.BrownRuneTile;
import quaterex.tiles.GreenRuneTile;
import quaterex.tiles.GreyRuneTile;
import quaterex.tiles.KryptusPillarForceTile;
import quaterex.tiles.LightBlueRuneTile;
import quaterex.tiles.LightGreenRuneTile;
import quaterex.tiles.LightRedRuneTile;
import quaterex.tiles.LimeRuneTile;
import quaterex.tiles.OrangeRuneTile;
import quaterex.tiles.PinkRuneTile;
import quaterex.tiles.PurpishRuneTile;
import quaterex.tiles.PurpleRuneTile;
import quaterex.tiles.RedRuneTile;
import quaterex.tiles.WhiteRuneTile;
import quaterex.tiles.YellowRuneTile;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Registration {

    /**
     * These three fields must stay above every field that calls register on them. Static fields
     * initialize in textual order, so a register call placed earlier would find a null register
     * and fail class initialization. Each entry gets the "quaterex" namespace, so "black_rune"
     * becomes quaterex:black_rune.
     */
    private static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, "quaterex");
    private static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "quaterex");
    private static final DeferredRegister<TileEntityType<?>> TILES = new DeferredRegister<>(ForgeRegistries.TILE_ENTITIES, "quaterex");

    /**
     * Must run during mod construction, before Forge posts the registry events. Because it is a
     * static method, calling it first initializes the class, so all of the fields below already
     * exist when its first line runs.
     */
    public static void init() {
        // Registry events are posted on this mod-specific bus, so the deferred registers must
        // listen there to see them.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The order of these three calls does not decide when the entries are created. Forge posts
        // the block event before the item event, and tile types come later, which is why the item
        // and tile suppliers can call get() on blocks.
        BLOCKS.register(bus);
        ITEMS.register(bus);
        TILES.register(bus);
    }

    // Sounds
    public static final SoundEvent RUNE_BREAK_SOUND_EVENT = registerSound("quaterex:rune_break");

    /**
     * Registers at once during class initialization, not through a deferred register. The same
     * string serves as the registry name and as the event's ResourceLocation, so it must keep the
     * "quaterex:" namespace; without it the location falls into the default namespace.
     */
    private static SoundEvent registerSound(String name)
    {
        // Runs when RUNE_BREAK_SOUND_EVENT is initialized during class loading. This happens
        // before init() attaches the deferred registers, so the sound is in place before any
        // deferred block or item exists.
        return Registry.func_218325_a(Registry.field_212633_v, name, new SoundEvent(new ResourceLocation(name)));
    }

    // Pillars
    public static final RegistryObject<KryptusPillarDefaultBlock> KRYPTUS_PILLAR_DEFAULT_BLOCK =
            BLOCKS.register("kryptus_pillar_default", KryptusPillarDefaultBlock::new);

    /**
     * The supplier runs only during the item registry event, when
     * KRYPTUS_PILLAR_DEFAULT_BLOCK.get() can already return the block. Calling get() outside the
     * supplier, during class loading, would find no block yet. Each item's properties put it in
     * QuateRexMod.ITEM_GROUP.
     */
    public static final RegistryObject<Item> KRYPTUS_PILLAR_DEFAULT_ITEM =
            ITEMS.register("kryptus_pillar_default", () ->
                    new BlockItem(KRYPTUS_PILLAR_DEFAULT_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    /**
     * The spawn, temp and force pillars follow the default pillar's pattern: a block built from a
     * no-argument constructor reference and an item with the same name. Of the four pillars, only
     * the force pillar also gets a tile type.
     */
    public static final RegistryObject<KryptusPillarSpawnBlock> KRYPTUS_PILLAR_SPAWN_BLOCK =
            BLOCKS.register("kryptus_pillar_spawn", KryptusPillarSpawnBlock::new);

    /**
     * A block and an item may share a name because they live in separate registries; both become
     * quaterex:kryptus_pillar_spawn.
     */
    public static final RegistryObject<Item> KRYPTUS_PILLAR_SPAWN_ITEM =
            ITEMS.register("kryptus_pillar_spawn", () ->
                    new BlockItem(KRYPTUS_PILLAR_SPAWN_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<KryptusPillarTempBlock> KRYPTUS_PILLAR_TEMP_BLOCK =
            BLOCKS.register("kryptus_pillar_temp", KryptusPillarTempBlock::new);

    public static final RegistryObject<Item> KRYPTUS_PILLAR_TEMP_ITEM =
            ITEMS.register("kryptus_pillar_temp", () ->
                    new BlockItem(KRYPTUS_PILLAR_TEMP_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    /**
     * KRYPTUS_PILLAR_FORCE_TILE below names this block as its only valid block, by calling get()
     * on this handle inside its own supplier.
     */
    public static final RegistryObject<KryptusPillarForceBlock> KRYPTUS_PILLAR_FORCE_BLOCK =
            BLOCKS.register("kryptus_pillar_force", KryptusPillarForceBlock::new);

    public static final RegistryObject<Item> KRYPTUS_PILLAR_FORCE_ITEM =
            ITEMS.register("kryptus_pillar_force", () ->
                    new BlockItem(KRYPTUS_PILLAR_FORCE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    /**
     * This is the only tile type outside the rune set. ClientSetup binds no renderer to it, so it
     * gets no special rendering from this mod.
     */
    public static final RegistryObject<TileEntityType<KryptusPillarForceTile>> KRYPTUS_PILLAR_FORCE_TILE =
            TILES.register("kryptus_pillar_force", () ->
                    TileEntityType.Builder.func_223042_a(KryptusPillarForceTile::new, KRYPTUS_PILLAR_FORCE_BLOCK.get()).func_206865_a(null));

    // Rune blocks
    public static final RegistryObject<RuneBlock> BLACK_RUNE_BLOCK =
            BLOCKS.register("black_rune", () -> new RuneBlock(BlackRuneTile::new));

    /**
     * ClientSetup passes this handle, not the resolved item, to the black rune's renderer.
     * Renaming or removing the field breaks that class.
     */
    public static final RegistryObject<Item> BLACK_RUNE_ITEM =
            ITEMS.register("black_rune", () ->
                    new BlockItem(BLACK_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    /**
     * Tile types are made inside suppliers because the tile registry fires after blocks; the block
     * given to the builder is only the black rune block.
     */
    public static final RegistryObject<TileEntityType<BlackRuneTile>> BLACK_RUNE_TILE =
            TILES.register("black_rune", () ->
                    TileEntityType.Builder.func_223042_a(BlackRuneTile::new, BLACK_RUNE_BLOCK.get()).func_206865_a(null));

    /**
     * Each RuneBlock receives the constructor reference of the tile class of the same color. The
     * block, item and tile type of one color all register under one name, here "blue_rune".
     */
    public static final RegistryObject<RuneBlock> BLUE_RUNE_BLOCK =
            BLOCKS.register("blue_rune", () -> new RuneBlock(BlueRuneTile::new));

    public static final RegistryObject<Item> BLUE_RUNE_ITEM =
            ITEMS.register("blue_rune", () ->
                    new BlockItem(BLUE_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    /**
     * The only valid block for this tile type is BLUE_RUNE_BLOCK, the same color as the
     * BlueRuneTile constructor handed to that block. The tile class and the block named here must
     * stay the same color.
     */
    public static final RegistryObject<TileEntityType<BlueRuneTile>> BLUE_RUNE_TILE =
            TILES.register("blue_rune", () ->
                    TileEntityType.Builder.func_223042_a(BlueRuneTile::new, BLUE_RUNE_BLOCK.get()).func_206865_a(null));

    /**
     * Registry paths must be lowercase letters, digits and a few separators, so names use lower
     * case and underscores. Here the path is brown_rune.
     */
    public static final RegistryObject<RuneBlock> BROWN_RUNE_BLOCK =
            BLOCKS.register("brown_rune", () -> new RuneBlock(BrownRuneTile::new));

    public static final RegistryObject<Item> BROWN_RUNE_ITEM =
            ITEMS.register("brown_rune", () ->
                    new BlockItem(BROWN_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<BrownRuneTile>> BROWN_RUNE_TILE =
            TILES.register("brown_rune", () ->
                    TileEntityType.Builder.func_223042_a(BrownRuneTile::new, BROWN_RUNE_BLOCK.get()).func_206865_a(null));

    public static final RegistryObject<RuneBlock> GREEN_RUNE_BLOCK =
            BLOCKS.register("green_rune", () -> new RuneBlock(GreenRuneTile::new));

    /**
     * The field holds only a handle until the item event runs its supplier. ClientSetup reads the
     * handle at client setup, after it has been filled.
     */
    public static final RegistryObject<Item> GREEN_RUNE_ITEM =
            ITEMS.register("green_rune", () ->
                    new BlockItem(GREEN_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<GreenRuneTile>> GREEN_RUNE_TILE =
            TILES.register("green_rune", () ->
                    TileEntityType.Builder.func_223042_a(GreenRuneTile::new, GREEN_RUNE_BLOCK.get()).func_206865_a(null));

    public static final RegistryObject<RuneBlock> GREY_RUNE_BLOCK =
            BLOCKS.register("grey_rune", () -> new RuneBlock(GreyRuneTile::new));

    public static final RegistryObject<Item> GREY_RUNE_ITEM =
            ITEMS.register("grey_rune", () ->
                    new BlockItem(GREY_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    /**
     * The tile type's name matches its block's name. Each type lives in the tile entity registry,
     * so it does not clash with the grey block or item.
     */
    public static final RegistryObject<TileEntityType<GreyRuneTile>> GREY_RUNE_TILE =
            TILES.register("grey_rune", () ->
                    TileEntityType.Builder.func_223042_a(GreyRuneTile::new, GREY_RUNE_BLOCK.get()).func_206865_a(null));

    /**
     * Multi-word colors use underscores in the registry name ("light_blue_rune"), camel case in
     * the tile class (LightBlueRuneTile) and upper case with underscores in the field.
     */
    public static final RegistryObject<RuneBlock> LIGHT_BLUE_RUNE_BLOCK =
            BLOCKS.register("light_blue_rune", () -> new RuneBlock(LightBlueRuneTile::new));

    public static final RegistryObject<Item> LIGHT_BLUE_RUNE_ITEM =
            ITEMS.register("light_blue_rune", () ->
                    new BlockItem(LIGHT_BLUE_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<LightBlueRuneTile>> LIGHT_BLUE_RUNE_TILE =
            TILES.register("light_blue_rune", () ->
                    TileEntityType.Builder.func_223042_a(LightBlueRuneTile::new, LIGHT_BLUE_RUNE_BLOCK.get()).func_206865_a(null));

    public static final RegistryObject<RuneBlock> LIGHT_GREEN_RUNE_BLOCK =
            BLOCKS.register("light_green_rune", () -> new RuneBlock(LightGreenRuneTile::new));

    public static final RegistryObject<Item> LIGHT_GREEN_RUNE_ITEM =
            ITEMS.register("light_green_rune", () ->
                    new BlockItem(LIGHT_GREEN_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    /**
     * The type parameter fixes what the handle yields: LIGHT_GREEN_RUNE_TILE.get() returns a
     * TileEntityType<LightGreenRuneTile>.
     */
    public static final RegistryObject<TileEntityType<LightGreenRuneTile>> LIGHT_GREEN_RUNE_TILE =
            TILES.register("light_green_rune", () ->
                    TileEntityType.Builder.func_223042_a(LightGreenRuneTile::new, LIGHT_GREEN_RUNE_BLOCK.get()).func_206865_a(null));

    public static final RegistryObject<RuneBlock> LIGHT_RED_RUNE_BLOCK =
            BLOCKS.register("light_red_rune", () -> new RuneBlock(LightRedRuneTile::new));

    public static final RegistryObject<Item> LIGHT_RED_RUNE_ITEM =
            ITEMS.register("light_red_rune", () ->
                    new BlockItem(LIGHT_RED_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<LightRedRuneTile>> LIGHT_RED_RUNE_TILE =
            TILES.register("light_red_rune", () ->
                    TileEntityType.Builder.func_223042_a(LightRedRuneTile::new, LIGHT_RED_RUNE_BLOCK.get()).func_206865_a(null));

    /**
     * Adding a color takes three fields here (block, item, tile type), one tile class, and one
     * binding line in ClientSetup.
     */
    public static final RegistryObject<RuneBlock> LIME_RUNE_BLOCK =
            BLOCKS.register("lime_rune", () -> new RuneBlock(LimeRuneTile::new));

    public static final RegistryObject<Item> LIME_RUNE_ITEM =
            ITEMS.register("lime_rune", () ->
                    new BlockItem(LIME_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<LimeRuneTile>> LIME_RUNE_TILE =
            TILES.register("lime_rune", () ->
                    TileEntityType.Builder.func_223042_a(LimeRuneTile::new, LIME_RUNE_BLOCK.get()).func_206865_a(null));

    public static final RegistryObject<RuneBlock> ORANGE_RUNE_BLOCK =
            BLOCKS.register("orange_rune", () -> new RuneBlock(OrangeRuneTile::new));

    public static final RegistryObject<Item> ORANGE_RUNE_ITEM =
            ITEMS.register("orange_rune", () ->
                    new BlockItem(ORANGE_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<OrangeRuneTile>> ORANGE_RUNE_TILE =
            TILES.register("orange_rune", () ->
                    TileEntityType.Builder.func_223042_a(OrangeRuneTile::new, ORANGE_RUNE_BLOCK.get()).func_206865_a(null));

    public static final RegistryObject<RuneBlock> PINK_RUNE_BLOCK =
            BLOCKS.register("pink_rune", () -> new RuneBlock(PinkRuneTile::new));

    public static final RegistryObject<Item> PINK_RUNE_ITEM =
            ITEMS.register("pink_rune", () ->
                    new BlockItem(PINK_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<PinkRuneTile>> PINK_RUNE_TILE =
            TILES.register("pink_rune", () ->
                    TileEntityType.Builder.func_223042_a(PinkRuneTile::new, PINK_RUNE_BLOCK.get()).func_206865_a(null));

    /**
     * The spelling "purpish" is used the same way in the registry name, the tile class, these
     * fields and the matching ClientSetup line. Changing it in one place breaks the others.
     */
    public static final RegistryObject<RuneBlock> PURPISH_RUNE_BLOCK =
            BLOCKS.register("purpish_rune", () -> new RuneBlock(PurpishRuneTile::new));

    public static final RegistryObject<Item> PURPISH_RUNE_ITEM =
            ITEMS.register("purpish_rune", () ->
                    new BlockItem(PURPISH_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<PurpishRuneTile>> PURPISH_RUNE_TILE =
            TILES.register("purpish_rune", () ->
                    TileEntityType.Builder.func_223042_a(PurpishRuneTile::new, PURPISH_RUNE_BLOCK.get()).func_206865_a(null));

    public static final RegistryObject<RuneBlock> PURPLE_RUNE_BLOCK =
            BLOCKS.register("purple_rune", () -> new RuneBlock(PurpleRuneTile::new));

    public static final RegistryObject<Item> PURPLE_RUNE_ITEM =
            ITEMS.register("purple_rune", () ->
                    new BlockItem(PURPLE_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<PurpleRuneTile>> PURPLE_RUNE_TILE =
            TILES.register("purple_rune", () ->
                    TileEntityType.Builder.func_223042_a(PurpleRuneTile::new, PURPLE_RUNE_BLOCK.get()).func_206865_a(null));

    /**
     * Red and light red are separate entries: red_rune and light_red_rune, each with its own tile
     * class.
     */
    public static final RegistryObject<RuneBlock> RED_RUNE_BLOCK =
            BLOCKS.register("red_rune", () -> new RuneBlock(RedRuneTile::new));

    public static final RegistryObject<Item> RED_RUNE_ITEM =
            ITEMS.register("red_rune", () ->
                    new BlockItem(RED_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<RedRuneTile>> RED_RUNE_TILE =
            TILES.register("red_rune", () ->
                    TileEntityType.Builder.func_223042_a(RedRuneTile::new, RED_RUNE_BLOCK.get()).func_206865_a(null));

    public static final RegistryObject<RuneBlock> WHITE_RUNE_BLOCK =
            BLOCKS.register("white_rune", () -> new RuneBlock(WhiteRuneTile::new));

    public static final RegistryObject<Item> WHITE_RUNE_ITEM =
            ITEMS.register("white_rune", () ->
                    new BlockItem(WHITE_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    public static final RegistryObject<TileEntityType<WhiteRuneTile>> WHITE_RUNE_TILE =
            TILES.register("white_rune", () ->
                    TileEntityType.Builder.func_223042_a(WhiteRuneTile::new, WHITE_RUNE_BLOCK.get()).func_206865_a(null));

    /**
     * Yellow is the last rune. When its fields finish initializing, the class has queued all of
     * its registry entries.
     */
    public static final RegistryObject<RuneBlock> YELLOW_RUNE_BLOCK =
            BLOCKS.register("yellow_rune", () -> new RuneBlock(YellowRuneTile::new));

    public static final RegistryObject<Item> YELLOW_RUNE_ITEM =
            ITEMS.register("yellow_rune", () ->
                    new BlockItem(YELLOW_RUNE_BLOCK.get(), new Item.Properties().func_200916_a(QuateRexMod.ITEM_GROUP)));

    /**
     * After this field, the queued totals are 20 blocks (4 pillars + 16 runes), 20 items and 17
     * tile types (1 pillar + 16 runes). Forge creates all of them only after init() has attached
     * the registers.
     */
    public static final RegistryObject<TileEntityType<YellowRuneTile>> YELLOW_RUNE_TILE =
            TILES.register("yellow_rune", () ->
                    TileEntityType.Builder.func_223042_a(YellowRuneTile::new, YELLOW_RUNE_BLOCK.get()).func_206865_a(null));

}
