/*
 * Lazily created, process-wide registry that holds a set of jf3 listeners and hands them out as a
 * read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry2 {
    public final Set<jf3> listeners = new HashSet<>();

    public static ListenerRegistry2 getInstance() {
        ListenerRegistry2 listenerRegistry2;
        ListenerRegistry2 current = INSTANCE;
        // Fast path with no lock; because INSTANCE is volatile, an instance seen here is fully
        // built.
        if (current != null) {
            return current;
        }
        synchronized (ListenerRegistry2.class) {
            // Reads INSTANCE again under the lock, so two threads racing here create only one
            // registry.
            listenerRegistry2 = INSTANCE;
            if (listenerRegistry2 == null) {
                listenerRegistry2 = new ListenerRegistry2();
                INSTANCE = listenerRegistry2;
            }
        }
        return listenerRegistry2;
    }

    public Set<jf3> getListeners() {
        Set<jf3> set;
        synchronized (this.listeners) {
            // A live view rather than a copy, so later changes to listeners show through it.
            set = Collections.unmodifiableSet(this.listeners);
        }
        return set;
    }

    public static volatile ListenerRegistry2 INSTANCE = null;
}
