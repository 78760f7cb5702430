/*
 * List iterator over a persistent vector stored as a trie root plus a flat tail array. Indexes
 * below the trie size come from a TrieIterator, and the rest come from the tail, offset by the
 * trie size. The parent's cursor tracks the overall index.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PersistentVectorIterator<T> extends ReadOnlyListIterator2<T> {
    public final T[] tail;
    public final TrieIterator<T> trieIterator;

    public PersistentVectorIterator(Object[] root, T[] tail, int index, int size, int rootShift) {
        super(index, size);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(tail, "tail");
        this.tail = tail;
        int rootSize = UtilsKt.rootSize(size);
        // The trie iterator's start is capped at the root size, so an index inside the tail starts
        // it at its end.
        this.trieIterator = new TrieIterator<T>(root, RangesKt.coerceAtMost(index, rootSize), rootSize, rootShift);
    }

    @Override
    public T next() {
        this.ensureHasNext();
        if (this.trieIterator.hasNext()) {
            this.setCursor(this.getCursor() + 1);
            return (T)this.trieIterator.next();
        }
        int cursor = this.getCursor();
        this.setCursor(cursor + 1);
        // The cursor is read before the increment, so trie size 32 and cursor 33 return tail[1].
        return (T)this.tail[cursor - this.trieIterator.getSize()];
    }

    @Override
    public T previous() {
        this.ensureHasPrevious();
        // A cursor above the trie size means the previous element is in the tail. Because the
        // cursor is decremented first, cursor 33 with trie size 32 reads tail[0].
        if (this.getCursor() > this.trieIterator.getSize()) {
            this.setCursor(this.getCursor() - 1);
            return (T)this.tail[this.getCursor() - this.trieIterator.getSize()];
        }
        this.setCursor(this.getCursor() - 1);
        return (T)this.trieIterator.previous();
    }
}
