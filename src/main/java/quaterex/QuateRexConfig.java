/*
 * Builds the mod's server config once: the static block passes the private constructor to
 * Builder.configure, which declares each value, and keeps both the instance, whose fields read the
 * current values, and the spec it belongs to.
 */
package quaterex;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * The mod's SERVER config, kept per world in serverconfig/quaterex-server.toml.
 */
public class QuateRexConfig {
    public static final QuateRexConfig CONFIG;
    public static final ForgeConfigSpec CONFIG_SPEC;

    static {
        Pair<QuateRexConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(QuateRexConfig::new);
        CONFIG = pair.getLeft();
        CONFIG_SPEC = pair.getRight();
    }

    public final ForgeConfigSpec.BooleanValue debug;
    public final ForgeConfigSpec.IntValue forcePillarRange;

    private QuateRexConfig(ForgeConfigSpec.Builder builder) {
        debug = builder.comment("Log the mod's DEBUG lines and show them in chat to the online players")
                .define("debug", QuateRexMod.FORCE_DEBUG);
        forcePillarRange = builder.comment("How many blocks around a force pillar bind the players inside to it")
                .defineInRange("forcePillarRange", 5, 0, 64);
    }
}
