/*
 * Base iterator over a SnapshotStateMap that keeps a one-entry lookahead. advance moves the next
 * entry into currentEntry and fetches another, hasNext tests the lookahead, and remove deletes
 * currentEntry's key from the map. A modification count, taken at construction and refreshed after
 * each remove, lets remove detect outside changes.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base iterator over the entries of a map that detects concurrent modification.
 */
public abstract class MapIterator<K, V> {

    public final SnapshotStateMap<K, V> map;
    public final Iterator<Map.Entry<K, V>> iterator;
    public int modCount;
    public Map.Entry<? extends K, ? extends V> currentEntry;
    public Map.Entry<? extends K, ? extends V> nextEntry;

    public MapIterator(
            SnapshotStateMap<K, V> map,
            Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {

        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.map = map;
        this.iterator = (Iterator<Map.Entry<K, V>>) (Iterator) iterator;
        // Records the map's modification counter so that remove can compare against it later.
        this.modCount = map.getModification$runtime_release();
        // Primes the lookahead: nextEntry holds the first entry, or null for an empty map, and
        // currentEntry stays null.
        advance();
    }

    public final void advance() {
        currentEntry = nextEntry;
        // Past the last entry nextEntry becomes null, and hasNext then reports false.
        nextEntry = iterator.hasNext() ? iterator.next() : null;
    }

    public final boolean hasNext() {
        return nextEntry != null;
    }

    public final void remove() {
        // Throws if map.e() changed since construction or since this iterator's last remove or set.
        if (map.getModification$runtime_release() != MapIterator.getModCount(this)) {
            throw new ConcurrentModificationException();
        }
        // currentEntry is null before the first advance and right after a remove, so two removes
        // in a row throw IllegalStateException.
        if (currentEntry == null) {
            throw new IllegalStateException();
        }
        map.remove(currentEntry.getKey());
        this.currentEntry = null;
        Unit unit = Unit.INSTANCE;
        // Takes the new count after this iterator's own removal, so that change does not fail the
        // next check.
        MapIterator.setModCount(this, getMap().getModification$runtime_release());
    }

    public static final int getModCount(MapIterator mapIterator) {
        return mapIterator.modCount;
    }

    public static final void setModCount(MapIterator mapIterator, int i) {
        mapIterator.modCount = i;
    }

    public final SnapshotStateMap<K, V> getMap() {
        return map;
    }

    public final Map.Entry<K, V> getCurrentEntry() {
        return (Map.Entry<K, V>) currentEntry;
    }

    public final Map.Entry<K, V> getNextEntry() {
        return (Map.Entry<K, V>) nextEntry;
    }
}
