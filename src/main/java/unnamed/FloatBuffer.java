/*
 * Growable float array: add appends past the current size, and toArray returns a trimmed copy.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class FloatBuffer extends BaseBuffer<float[]> {
    public float[] data;
    public int size;

    @Override
    public float[] toArray() {
        // Only the first size slots are copied, so spare capacity is dropped and later adds do not
        // touch the returned array.
        float[] array = Arrays.copyOf(data, size());
        Intrinsics.checkNotNullExpressionValue(array, "java.util.Arrays.copyOf(this, newSize)");
        return array;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void ensureCapacity(int capacity) {
        if (data.length < capacity) {
            // Grow to the requested capacity, but at least double the current length
            int newCapacity = RangesKt.coerceAtLeast(capacity, data.length * 2);
            data = Arrays.copyOf(data, newCapacity);
            Intrinsics.checkNotNullExpressionValue(data, "java.util.Arrays.copyOf(this, newSize)");
        }
    }

    public final void add(float value) {
        // Makes room before data[size()] is written.
        BaseBuffer.ensureCapacity$default(this, 0, 1, null);
        data[size()] = value;
        size = size() + 1;
    }

    public FloatBuffer(float[] buf) {
        super();
        Intrinsics.checkNotNullParameter(buf, "bufferWithData");
        // The caller's array is used as is until a growth copies it; a 3-element buffer is grown
        // to length 10 here, with size still 3.
        data = buf;
        size = buf.length;
        ensureCapacity(10);
    }
}
