/*
 * Keeps ChangeListener objects in an unsynchronized ArrayList in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistry {

    public final ArrayList<ChangeListener> listeners = new ArrayList<>();

    public final void addListener(ChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Duplicates are not rejected, so one listener added twice is stored twice.
        this.listeners.add(listener);
    }

    public final void removeListener(ChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removes only the first matching entry; an absent listener is a no-op.
        this.listeners.remove(listener);
    }
}
