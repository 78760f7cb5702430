package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ResourceRegistry {

    public final HashMap<String, RegisteredResource> entries = new HashMap<>();

    /**
     * @param key      The key to save a object
     * @param resource A resource object saved into {@link #entries} map
     */
    public final void register(String key, RegisteredResource resource) {
        // The displaced resource is passed to e(). Registering the same object twice calls e() on
        // it while it stays registered.
        RegisteredResource prevResource = entries.put(key, resource);
        if (prevResource != null) {
            prevResource.e();
        }
    }

    /**
     * @param key The key corresponding to a resource that was previously saved via
     *            {@link #register(String, RegisteredResource)}
     * @return The resource previously saved with the given key or null
     */
    public final RegisteredResource find(String key) {
        return entries.get(key);
    }

    /**
     * Disposes all registered resources and clears the map
     */
    public final void disposeAll() {
        // b() runs on every resource before clearing. If one throws, the map is not cleared.
        for (RegisteredResource resource : entries.values()) {
            resource.b();
        }
        entries.clear();
    }

    /**
     * @return the current set of keys
     */
    public Set<String> keys() {
        // Returns a copy, so callers may modify it or iterate while registering.
        return new HashSet<>(entries.keySet());
    }

}
