// Stands in for Minecraft's StateContainer: every state of one block, one per combination of its property values.
// It holds only what the mod and the stand-in game use.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class StateContainer<O, S> {
    private final Map<Map<IProperty<?>, Comparable<?>>, BlockState> states = new LinkedHashMap<>();

    private StateContainer(Block block, List<IProperty<?>> properties) {
        List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (IProperty<?> property : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.getAllowedValues()) {
                    Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        for (Map<IProperty<?>, Comparable<?>> values : combinations) {
            states.put(values, new BlockState(block, values, this));
        }
    }

    @SuppressWarnings("unchecked")
    public S func_177621_b() {
        return (S) states.values().iterator().next();
    }

    /** The canonical state holding these values. */
    public BlockState getState(Map<IProperty<?>, Comparable<?>> values) {
        return states.get(values);
    }

    public static class Builder<O, S> {
        private final Block block;
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder(Block block) {
            this.block = block;
        }

        /**
         * Adds without any check, whereas Minecraft's builder rejects a property whose name was
         * already added or that has fewer than two values.
         */
        public Builder<O, S> func_206894_a(IProperty<?>... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public StateContainer<O, S> create() {
            return new StateContainer<>(block, properties);
        }
    }
}
