/*
 * Walks an array front to back as a read-only iterator; index holds the next slot to return, and
 * the array is the same object the caller passed, so later writes to its elements show through.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {

	public ArrayIterator(T[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		this.array = array;
	}

	@Override
	public boolean hasNext() {
		return index < array.length;
	}

	@Override
	public T next() {
		try {
			int i = index;
			index = i + 1;
			return array[i];
		} catch (ArrayIndexOutOfBoundsException e) {
			// Undoes the increment, so a failed next leaves index at array.length and hasNext
			// stays false.
			index--;
			throw new NoSuchElementException(e.getMessage());
		}
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	public int index;
	public final T[] array;
}
