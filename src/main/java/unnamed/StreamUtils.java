/*
 * Reads a whole input stream into one byte array by filling a queue of buffers that double in size
 * from 8192 bytes, then concatenating them. The total is capped at 2147483639 bytes, and a longer
 * stream raises OutOfMemoryError. Guava's null output stream and length-limited stream are also
 * exposed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Queue;
import com.google.common.io.ByteStreams;

public final class StreamUtils {

    public static final OutputStream NULL_OUTPUT_STREAM = ByteStreams.nullOutputStream();

    public static byte[] readBytes(InputStream inputStream) throws IOException {

        Queue<byte[]> bufs = new ArrayDeque<>(20);
        int capacity = 8192;
        int totalLen = 0;
        // Each pass allocates one buffer, capped so the running total never exceeds the limit, and
        // fills it completely before the next is allocated.
        while (totalLen < 2147483639) {
            int length = Math.min(capacity, 2147483639 - totalLen);
            byte[] buf = new byte[length];
            bufs.add(buf);
            int offset = 0;
            while (offset < length) {
                int read = inputStream.read(buf, offset, length - offset);
                if (read == -1) {
                    // Only the last buffer can be partly filled, so copying totalLen bytes drops
                    // its unused tail. Example: 10000 bytes fill the 8192 buffer and 1808 bytes of
                    // the 16384 one.
                    return concatBuffers(bufs, totalLen);
                }
                offset += read;
                totalLen += read;
            }
            // each further buffer is twice as large, saturated to the int range
            long newCapacity = (long) capacity + capacity;
            if (newCapacity > Integer.MAX_VALUE) {
                capacity = Integer.MAX_VALUE;
            } else if (newCapacity < Integer.MIN_VALUE) {
                capacity = Integer.MIN_VALUE;
            } else {
                capacity = (int) newCapacity;
            }
        }

        // Exactly the limit was read; one extra read tells a stream that ends here from one that
        // is too large.
        if (inputStream.read() == -1) {
            return concatBuffers(bufs, 2147483639);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }

    /**
     * Copies buffers in queue order until totalLen bytes are placed, taking only the needed prefix
     * of the last one. Buffers are removed from bufs as they are used, and a totalLen of 0 yields
     * an empty array without touching the queue.
     */
    public static byte[] concatBuffers(Queue<byte[]> bufs, int totalLen) {
        byte[] result = new byte[totalLen];
        int remaining = totalLen;
        while (remaining > 0) {
            // Throws NoSuchElementException if the queued buffers hold fewer than totalLen bytes.
            byte[] buf = bufs.remove();
            int bytesToCopy = Math.min(remaining, buf.length);
            int resultOffset = totalLen - remaining;
            System.arraycopy(buf, 0, result, resultOffset, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }

    public static InputStream limitedStream(InputStream stream, long limit) {
        return ByteStreams.limit(stream, limit);
    }
}
