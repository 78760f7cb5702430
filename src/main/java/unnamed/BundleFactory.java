package unnamed;

import android.os.Bundle;

/**
 * Builds a value from a bundle, in its plain or its alternative form (as BundleLoadTask asks), and
 * takes a result.
 */
public interface BundleFactory {
    Object create(Bundle bundle);

    Object createAlternative(Bundle bundle);

    /** Takes a task's result (ResultDispatchTask hands it on, on the thread that runs it). */
    void deliver(Object value);
}
