/*
 * Growable list of primitive floats kept in a backing array and exposed through the List API with
 * boxing. data may be longer than size; only the first size slots hold elements, and every mutator
 * calls a() before touching them. Appends and inserts grow a full array to size*3/2+1 slots. Bulk
 * adds from another FloatArrayList copy its array directly, and o makes a copy with a chosen
 * capacity. EMPTY is a shared zero-capacity instance on which zzb() is called once when the class
 * loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtobufList implements RandomAccess, FloatList {
    public static final FloatArrayList EMPTY;

    public float[] data;

    public int size;

    static {
        FloatArrayList floatArrayList = new FloatArrayList(new float[0], 0);
        EMPTY = floatArrayList;
        floatArrayList.zzb();
    }

    public FloatArrayList() {
        // Starts with room for ten elements and none in use.
        this(new float[10], 0);
    }

    public FloatArrayList(float[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override
    public final boolean add(Object element) {
        // Unboxes the argument, so a null or non-Float element throws before anything is added.
        addFloat((Float) element);
        return true;
    }

    public final void addFloat(float element) {
        a();
        int count = this.size;
        float[] array = this.data;
        if (count == array.length) {
            // Grows by about half plus one; for example, 10 slots become 16 and an empty array
            // becomes 1.
            float[] grown = new float[((count * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, count);
            this.data = grown;
        }
        float[] target = this.data;
        int index = this.size;
        this.size = index + 1;
        target[index] = element;
    }

    public final String indexMessage(int index) {
        int count = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(index);
        sb.append(", Size:");
        sb.append(count);
        return sb.toString();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList other = (FloatArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        float[] otherData = other.data;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, as Float.equals
            // does; indexOf uses == instead.
            if (Float.floatToIntBits(this.data[i]) != Float.floatToIntBits(otherData[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Float.valueOf(this.data[i]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Same 31-based formula as List.hashCode, because floatToIntBits is what
            // Float.hashCode returns, so lists equal under equals get equal hashes.
            hash = (hash * 31) + Float.floatToIntBits(this.data[i]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float value = (Float) obj;
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.data[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        a();
        checkIndex(i);
        float[] array = this.data;
        Float removed = Float.valueOf(array[i]);
        int count = this.size;
        // Shifts the tail left only when the removed element is not the last one; for example,
        // removing index 1 of 5 moves the elements at 2..4 down by one.
        if (i < count - 1) {
            System.arraycopy(array, i + 1, array, i, (count - i) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        a();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] array = this.data;
        // Moves the elements from toIndex onward down to fromIndex. For example, size 6 with range
        // [1,3) copies three elements and leaves size 4; bounds outside the array make arraycopy
        // throw.
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        float value = (Float) obj;
        a();
        checkIndex(i);
        float[] array = this.data;
        Float previous = Float.valueOf(array[i]);
        array[i] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ProtobufList o(int capacity) {
        // A capacity below the current size is rejected. The copy gets its own array; for example,
        // size 4 with capacity 8 leaves four spare slots.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(this.data, capacity), this.size);
    }

    @Override
    public final void add(int index, Object obj) {
        float value = (Float) obj;
        a();
        // index may equal size, which appends at the end.
        if (index >= 0) {
            int count = this.size;
            if (index <= count) {
                float[] array = this.data;
                if (count < array.length) {
                    System.arraycopy(array, index, array, index + 1, count - index);
                } else {
                    // When the array is full, the parts before and after index are copied into the
                    // grown array around a one-slot gap in a single pass.
                    float[] grown = new float[((count * 3) / 2) + 1];
                    System.arraycopy(array, 0, grown, 0, index);
                    float[] current = this.data;
                    System.arraycopy(current, index, grown, index + 1, this.size - index);
                    this.data = grown;
                }
                this.data[index] = value;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(indexMessage(index));
    }

    @Override
    public final boolean addAll(Collection elements) {
        a();
        ProtobufInternal.e(elements);
        if (!(elements instanceof FloatArrayList)) {
            return super.addAll(elements);
        }
        FloatArrayList other = (FloatArrayList) elements;
        int otherSize = other.size;
        // Adding an empty FloatArrayList returns false and leaves modCount unchanged.
        if (otherSize == 0) {
            return false;
        }
        int count = this.size;
        // Checks that count + otherSize fits in an int before computing it.
        if (Integer.MAX_VALUE - count < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = count + otherSize;
        float[] array = this.data;
        if (newSize > array.length) {
            // Grows to exactly the needed length, without the headroom that single adds get.
            this.data = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.data, 0, this.data, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }
    }
}
