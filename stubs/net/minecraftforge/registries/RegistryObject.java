// Stand-in for Forge's registry object: resolved by the registry event, and throws until then.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final String name;
    private T value;

    RegistryObject(String name) {
        this.name = name;
    }

    void resolve(T value) {
        this.value = value;
    }

    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
