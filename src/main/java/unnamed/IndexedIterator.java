/*
 * Bidirectional list iterator that reads elements through the abstract get(int) supplied by
 * subclasses. position is a cursor between elements, moving from 0 to size and starting at the
 * given index.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedIterator<E extends Object> extends ReadOnlyListIterator<E> {
  public final int size;
  public int position;

  public IndexedIterator(int size, int index) {
    Preconditions2.checkIndex(index, size, "index");
    this.size = size;
    this.position = index;
  }

  public abstract E get(int index);

  public final boolean hasNext() {
    return this.position < this.size;
  }

  public final boolean hasPrevious() {
    return this.position > 0;
  }

  public final E next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    } else {
      // Reads at the cursor, then advances it, so nextIndex() afterwards is one past the element
      // just returned.
      E element = this.get(this.position++);
      return element;
    }
  }

  public final int nextIndex() {
    return this.position;
  }

  public final E previous() {
    if (!this.hasPrevious()) {
      throw new NoSuchElementException();
    } else {
      // Decrements the cursor first, so calling previous() right after next() returns the same
      // element again.
      E element = this.get(--this.position);
      return element;
    }
  }

  public final int previousIndex() {
    return this.position - 1;
  }
}
