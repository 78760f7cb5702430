/*
 * Walks the sibling groups of a Compose slot table from a start index up to an end bound. Each
 * step jumps by the group's size, so nested groups are skipped. Each returned group can be
 * iterated to walk its own children. The table version is captured at creation and checked before
 * each step, so changing the table mid-walk throws ConcurrentModificationException, as does
 * creating an iterator while a writer is active.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

import androidx.compose.runtime.SlotTable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SlotTableIterator implements Iterator<SlotGroup>, KMappedMarker {
    public int index;
    public final int version;
    public final SlotTable table;
    public final int end;

    public SlotTableIterator(SlotTable table, int index, int end) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.end = end;
        this.index = index;
        this.version = table.getVersion$runtime_release();
        if (table.getWriter$runtime_release()) {
            throw new ConcurrentModificationException();
        }
    }

    public final void checkNotModified() {
        if (this.table.getVersion$runtime_release() != this.version) {
            throw new ConcurrentModificationException();
        }
    }

    public static final void ensureUnmodifiedOf(SlotTableIterator iterator) {
        iterator.checkNotModified();
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override // java.util.Iterator
    public SlotGroup next() {
        checkNotModified();
        final int start = this.index;
        // With start 3 and group size 4, index moves to 7, the next sibling.
        this.index = SlotTableUtils.groupSize(this.table.getGroups(), start) + start;
        // A group that iterates over its own child groups.
        final class ChildGroup implements SlotGroup, Iterable<SlotGroup>, KMappedMarker {
            @Override
            public Iterator<SlotGroup> iterator() {
                ensureUnmodifiedOf(SlotTableIterator.this);
                int i = start;
                // Children run from start+1 up to start+size: start 3 with size 4 gives the range
                // 4 to 7.
                return new SlotTableIterator(getTable(), i + 1, i + SlotTableUtils.groupSize(getTable().getGroups(), start));
            }
        }
        return new ChildGroup();
    }

    public final SlotTable getTable() {
        return this.table;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
