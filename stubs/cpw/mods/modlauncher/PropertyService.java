// Stand-in for the global property service that ModLauncher gives Mixin: a plain map.
package cpw.mods.modlauncher;

import java.util.HashMap;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class PropertyService extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey {
    }

    public IPropertyKey resolveKey(String name) {
        return new Key(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) {
        return (T) get(key);
    }

    public void setProperty(IPropertyKey key, Object value) {
        put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) getOrDefault(key, defaultValue);
    }

    public String getPropertyString(IPropertyKey key, String defaultValue) {
        Object value = get(key);
        return value != null ? value.toString() : defaultValue;
    }
}
