/*
 * Base for read-only list iterators that tracks position with a cursor between 0 and size.
 * Navigation queries derive from the cursor, and every mutating ListIterator method throws
 * UnsupportedOperationException. Subclasses supply next and previous, using ensureHasNext and
 * ensureHasPrevious to fail with NoSuchElementException at either end.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ReadOnlyListIterator2<E> implements ListIterator<E>, KMappedMarker {

    public int cursor;
    public int size;

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void ensureHasNext() {
        if (this.hasNext()) {
        } else {
            throw new NoSuchElementException();
        }
    }

    public final void ensureHasPrevious() {
        if (this.hasPrevious()) {
        } else {
            throw new NoSuchElementException();
        }
    }

    public final int getCursor() {
        return this.cursor;
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public boolean hasNext() {
        // Example: cursor 0 and size 3 give hasNext true, hasPrevious false, nextIndex 0 and
        // previousIndex -1, while cursor 3 gives hasNext false.
        return this.cursor < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The setters do not clamp, so callers must keep cursor within 0 to size for the queries to
     * stay meaningful.
     */
    public final void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public ReadOnlyListIterator2(int cursor, int size) {
        super();
        this.cursor = cursor;
        this.size = size;
    }
}
