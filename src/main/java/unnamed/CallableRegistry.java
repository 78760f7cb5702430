/*
 * Stores callables by id in a plain HashMap. Registering an id that is already present replaces
 * the earlier callable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableRegistry {
    public final Map<String, Callable<?>> callables = new HashMap();

    public final <R> void register(String callableId, Callable<? extends R> callable) {
        this.callables.put(callableId, callable);
    }
}
