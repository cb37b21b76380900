// Stand-in for Forge's registry interface: values under "modid:name" keys.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    void register(String key, V value);

    V getValue(String key);
}
