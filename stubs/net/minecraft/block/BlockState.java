// Stands in for Minecraft's BlockState: a block with one value for each of its properties; holds only what the mod and the stand-in game use.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;

public class BlockState {
    /** Every state of every block, indexed by Block.func_196246_j. */
    static final List<BlockState> ALL = new ArrayList<>();

    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values;
    private final StateContainer<?, ?> container;

    public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values, StateContainer<?, ?> container) {
        this.block = block;
        this.values = values;
        this.container = container;
        ALL.add(this);
    }

    public Block func_177230_c() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block.getRegistryName());
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        BlockState state = container.getState(changed);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + block.getRegistryName());
        }
        return state;
    }

    @Override
    public String toString() {
        // Minecraft writes the block as Block{name} before the bracketed properties; this stub
        // writes the bare registry name, as in quaterex:kryptus_pillar_default[position=0].
        StringBuilder text = new StringBuilder(String.valueOf(block.getRegistryName()));
        values.forEach((property, value) -> text.append(text.indexOf("[") < 0 ? "[" : ",").append(property.getName()).append('=').append(value));
        return values.isEmpty() ? text.toString() : text + "]";
    }
}
