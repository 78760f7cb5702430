package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The task completion sources of a client's pending calls (Play's internal tracker); each one is
 * dropped when its task completes.
 */
public final class TaskCompletionRegistry {
    public final Map<TaskCompletionSource<?>, Boolean> a = Collections.synchronizedMap(new WeakHashMap<>());

    public static Map<TaskCompletionSource<?>, Boolean> b(TaskCompletionRegistry registry) {
        return registry.a;
    }
}
