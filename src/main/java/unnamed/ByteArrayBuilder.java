/*
 * A growable byte buffer that starts out holding a given array and appends single bytes to it. The
 * backing array can be longer than the data, so size marks how many leading bytes are valid.
 * append grows the array through ensureCapacity before writing. toArray copies out only the valid
 * bytes.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ByteArrayBuilder extends BaseBuffer<byte[]> {
    /**
     * Backing array whose length is the capacity; only indexes below size hold data.
     */
    public byte[] buffer;
    public int size;

    public ByteArrayBuilder(byte[] bufferWithData) {
        super();
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        // Every byte of the passed array counts as data, so appending starts after its last byte.
        this.size = bufferWithData.length;
        // Gives an array shorter than 10 bytes room for at least 10.
        ensureCapacity(10);
    }

    // Grows to at least the requested capacity, doubling the current one when that is larger.
    @Override
    public void ensureCapacity(int requiredCapacity) {
        byte[] data = this.buffer;
        if (data.length >= requiredCapacity) {
            return;
        }
        // For example, a 10-byte array asked for 11 grows to max(11, 20) = 20, so repeated appends
        // trigger only a logarithmic number of copies.
        byte[] copyOf = Arrays.copyOf(data, RangesKt.coerceAtLeast(requiredCapacity, data.length * 2));
        Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
        this.buffer = copyOf;
    }

    public final void append(byte b) {
        // Makes room before the write below, which stores at index size and then counts the byte.
        BaseBuffer.ensureCapacity$default(this, 0, 1, null);
        byte[] data = this.buffer;
        int size = size();
        this.size = size + 1;
        data[size] = b;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public byte[] toArray() {
        // Trims the spare capacity, so the result has exactly size bytes and does not share the
        // backing array.
        byte[] copyOf = Arrays.copyOf(this.buffer, size());
        Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
        return copyOf;
    }
}
