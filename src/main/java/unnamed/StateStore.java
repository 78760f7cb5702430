/*
 * Keyed state offering a snapshot per key, single reads, a membership check and subscriptions
 * cancelled through a returned handle.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

public interface StateStore {

    Map<String, List<Object>> snapshot();

    Object read(String key);

    boolean contains(Object value);

    Subscription subscribe(String key, Function0<? extends Object> observer);

    interface Subscription {
        void cancel();
    }

}
