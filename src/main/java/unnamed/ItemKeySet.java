/*
 * Builds a fixed set of keys for one item id: offset keys at -2, -1, 0 and 1, border keys at 0 and
 * 1, and a page handle, all created once so repeated reads return the same instances.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemKeySet {
    public final BorderKey currentBorder;
    public final Object id;
    public final BorderKey nextBorder;
    public final OffsetKey previousTwo;
    public final OffsetKey current;
    public final OffsetKey next;
    public final OffsetKey previous;
    public final PageHandle pageHandle;

    public ItemKeySet(Object id2) {
        // The id must be non-null, since every key is built from it.
        Intrinsics.checkNotNullParameter(id2, "id");
        this.id = id2;
        this.previousTwo = new OffsetKey(id2, -2);
        this.current = new OffsetKey(id2, 0);
        this.currentBorder = new BorderKey(id2, 0);
        this.previous = new OffsetKey(id2, -1);
        this.next = new OffsetKey(id2, 1);
        this.nextBorder = new BorderKey(id2, 1);
        this.pageHandle = new PageHandle(id2);
    }

    public final Object getId() {
        return this.id;
    }

    public final OffsetKey getPreviousTwo() {
        return this.previousTwo;
    }

    public final OffsetKey getPrevious() {
        return this.previous;
    }

    public final BorderKey getCurrentBorder() {
        return this.currentBorder;
    }

    public final BorderKey getNextBorder() {
        return this.nextBorder;
    }
}
