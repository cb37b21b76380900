// Stand-in for Forge's registry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<String, V> values = new HashMap<>();

    public void register(String key, V value) {
        // A duplicate key silently overwrites here; Forge rejects it.
        values.put(key, value);
    }

    public V getValue(String key) {
        return values.get(key);
    }
}
