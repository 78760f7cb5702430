/*
 * Gives a mutable set of map entries whose contains and remove accept any object, keep only
 * Map.Entry instances, and pass them to the abstract containsEntryImpl and removeEntryImpl that
 * subclasses implement; anything else yields false without reaching the subclass.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

/**
 * Provides a skeletal implementation of the [MutableSet] interface for entry sets.
 *
 * @param <K> the type of keys maintained by the map.
 * @param <V> the type of mapped values.
 */
public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSet<E> {
    public final boolean containsEntry(E e) {
        Intrinsics.checkNotNullParameter(e, "element");
        if (!(e instanceof Map.Entry)) {
            e = null;
        }
        if (e instanceof Map.Entry) {
            return containsEntryImpl(e);
        }
        return false;
    }

    public abstract boolean containsEntryImpl(Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean contains(Object obj) {
        // A null or non-entry argument returns false here, before containsEntry's null check can
        // throw.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((E) (Map.Entry) obj);
    }

    public final boolean removeEntry(E e) {
        Intrinsics.checkNotNullParameter(e, "element");
        if (!(e instanceof Map.Entry)) {
            e = null;
        }
        if (e instanceof Map.Entry) {
            return removeEntryImpl(e);
        }
        return false;
    }

    public abstract boolean removeEntryImpl(Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean remove(Object obj) {
        // Uses the same filter as contains: a null or non-entry object reports not removed and
        // never reaches removeEntryImpl.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((E) (Map.Entry) obj);
    }
}
