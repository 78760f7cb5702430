/*
 * Chains an iterator of integer indices and an iterator of string keys into one sequence of string
 * values, as used when walking an array value's members.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Yields the integer indices first, then the string keys, each wrapped as a string value
public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(ArrayValue arrayValue, Iterator indices, Iterator keys) {
        this.first = indices;
        this.second = keys;
    }

    @Override
    public final boolean hasNext() {
        // This stays true while either source has elements, so next draws from the second source
        // only after the first is exhausted.
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        StringValue value;
        if (this.first.hasNext()) {
            // The first source must yield Integer values; for example, index 3 becomes the string
            // value "3".
            value = new StringValue(((Integer) this.first.next()).toString());
        } else if (this.second.hasNext()) {
            // The second source must yield String elements, or the cast throws ClassCastException.
            value = new StringValue((String) this.second.next());
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
