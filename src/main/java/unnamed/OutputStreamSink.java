/*
 * Adapts a java.io.OutputStream to an okio Sink. write drains byteCount bytes from the front of an
 * okio Buffer one segment at a time, advancing the segment position and the buffer size together
 * and returning emptied segments to the SegmentPool. flush and close pass straight to the stream,
 * and any exception is rethrown unchanged without being declared.
 */
package unnamed;

import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Segment;
import okio.Sink;
import okio.Timeout;
import okio.SegmentPool;

public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final Timeout timeout;

    @Override
    public void write(Buffer source, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            ByteRangeChecks.checkOffsetAndCount(source.size(), 0L, byteCount);

            while (byteCount > 0L) {
                // Checked before each chunk, so an interrupted thread or passed deadline stops a
                // long write between segments.
                this.timeout.throwIfReached();
                Segment head = source.head;
                Intrinsics.checkNotNull(head);
                // Copies at most the bytes readable in this segment, e.g. byteCount 10000 with
                // 8192 readable writes 8192 now and 1808 on a later pass.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                this.out.write(head.data, head.pos, toCopy);
                head.pos += toCopy;
                byteCount -= (long) toCopy;
                // The buffer's size must drop by exactly the bytes consumed to stay consistent
                // with its segments.
                source.setSize$okio(source.size() - (long) toCopy);
                if (head.pos == head.limit) {
                    // An emptied head is unlinked and recycled only after its bytes were written.
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }

        } catch (Throwable e) {
            // The original exception, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ")";
    }

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.out = out;
        this.timeout = timeout;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
