// Stands in for Forge's ForgeConfigSpec: values read from a loaded TOML file, their defaults until one is loaded.
// It holds only what the mod and the stand-in game use.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads the file, first writing it with the defaults and comments when it is missing. */
    public void load(Path file) throws java.io.IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).build()) {
            if (Files.notExists(file)) {
                for (ConfigValue<?> value : values) {
                    config.set(value.path, value.defaultValue);
                    config.setComment(value.path, value.comment);
                }
                config.save();
            }
            config.load();
            for (ConfigValue<?> value : values) {
                value.loaded = config.get(value.path);
            }
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = " " + comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue, Boolean.class::isInstance));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, v -> v instanceof Integer && (Integer) v >= min && (Integer) v <= max));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T object = consumer.apply(this);
            return Pair.of(object, new ForgeConfigSpec(values));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        final String path;
        final T defaultValue;
        final Predicate<Object> valid;
        String comment;
        Object loaded;

        ConfigValue(String path, T defaultValue, Predicate<Object> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            // A loaded value that is missing or fails its check gives the default on each read,
            // while the file keeps the bad value; Forge instead corrects such values on load and
            // saves the file.
            return valid.test(loaded) ? (T) loaded : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean defaultValue, Predicate<Object> valid) {
            super(path, defaultValue, valid);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer defaultValue, Predicate<Object> valid) {
            super(path, defaultValue, valid);
        }
    }
}
