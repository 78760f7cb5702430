/*
 * Keeps restored values per key as queues and live providers per key as lists. read pops the head
 * of a key's queue. subscribe adds a provider and returns a Subscription that takes it out again.
 * snapshot merges the unread restored values with each provider's current value. Both maps are
 * plain HashMaps shared with no locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The state store SaveableStateSupport makes: values restored from the map are read once each (a
 * key's values in order), and snapshot asks every subscribed provider for the value to keep,
 * which canBeSaved must accept.
 */
public final class DefaultStateStore implements StateStore {
    public final Function1<Object, Boolean> canBeSaved;
    public final Map<String, List<Object>> restored = new HashMap<>();
    public final Map<String, List<Function0<?>>> valueProviders = new HashMap<>();

    public DefaultStateStore(Map<String, ? extends List<? extends Object>> restored, Function1<Object, Boolean> canBeSaved) {
        this.canBeSaved = canBeSaved;
        if (restored != null) {
            for (Map.Entry<String, ? extends List<? extends Object>> entry : restored.entrySet()) {
                // Each list is copied, so reads that shorten a key's list leave the caller's map
                // untouched.
                this.restored.put(entry.getKey(), new ArrayList<Object>(entry.getValue()));
            }
        }
    }

    @Override
    public boolean contains(Object value) {
        return canBeSaved.invoke(value);
    }

    @Override
    public Object read(String key) {
        // The key is removed first and put back with only its tail when values remain. For
        // example, restored ["a", "b"] under k gives "a", then "b", then null, and k is gone after
        // the second read.
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    @Override
    public Subscription subscribe(final String key, final Function0<? extends Object> observer) {
        // trim() strips whitespace, so "  " is refused as well as "".
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List<Function0<?>> providers = valueProviders.get(key);
        if (providers == null) {
            providers = new ArrayList<>();
            valueProviders.put(key, providers);
        }
        providers.add(observer);
        return new Subscription() {
            @Override
            public void cancel() {
                // Removing the key and putting it back only when providers remain drops the key
                // entirely once its last provider is cancelled, so snapshot stops writing it.
                List<Function0<?>> list = valueProviders.remove(key);
                if (list != null) {
                    list.remove(observer);
                    if (!list.isEmpty()) {
                        valueProviders.put(key, list);
                    }
                }
            }
        };
    }

    @Override
    public Map<String, List<Object>> snapshot() {
        // Unread restored values are kept, but a key that also has providers is overwritten by
        // their values.
        Map<String, List<Object>> map = new HashMap<>(restored);
        for (Map.Entry<String, List<Function0<?>>> entry : valueProviders.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Function0<?> provider : entry.getValue()) {
                Object value = provider.invoke();
                // Null passes without asking canBeSaved. Any other value that canBeSaved rejects
                // fails the whole snapshot.
                if (value != null && !contains(value)) {
                    throw new IllegalStateException("item can't be saved");
                }
                values.add(value);
            }
            // A single provider giving null keeps nothing under its key.
            if (values.size() != 1 || values.get(0) != null) {
                map.put(entry.getKey(), values);
            }
        }
        return map;
    }
}
