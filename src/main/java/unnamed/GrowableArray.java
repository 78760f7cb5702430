/*
 * Index-addressed array backed by an AtomicReferenceArray that grows on demand when set writes
 * past its end. Readers take one snapshot of the volatile array reference, so out-of-range reads
 * return null rather than throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public final T getOrNull(int index) {
        AtomicReferenceArray<T> array = this.array;
        return index < array.length() ? array.get(index) : null;
    }

    public final void set(int index, T item) {
        AtomicReferenceArray<T> curArray = this.array;
        int curSize = curArray.length();
        if (index < curSize) {
            curArray.set(index, item);
        } else {
            // Growth doubles the capacity or fits the index, whichever is larger: with size 4,
            // set(5) gives 8 slots and set(12) gives 13.
            AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(Math.max(index + 1, curSize * 2));

            int i;
            for(i = 0; i < curSize; ++i) {
                newArray.set(i, curArray.get(i));
            }

            newArray.set(index, item);
            this.array = newArray;
        }
    }

    public final int size() {
        return this.array.length();
    }

    public GrowableArray(int size) {
        super();
        this.array = new AtomicReferenceArray<>(size);
    }
}
