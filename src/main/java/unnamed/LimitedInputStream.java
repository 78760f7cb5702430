package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * remaining is the byte budget left; once it hits zero, reads report end of stream even if the
 * source has more.
 */
public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means mark() has not been called since construction.
     */
    public long markLimit = -1L;
    public long remaining;

    public LimitedInputStream(InputStream input, long limit) {
        super(input);
        Objects.requireNonNull(input);
        this.remaining = limit;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int result = this.in.read();
        if (result != -1) {
            this.remaining--;
        }
        return result;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markLimit == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remaining = this.markLimit;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Never skips past the budget, and only what was actually skipped is charged.
        long skipped = this.in.skip(Math.min(n, this.remaining));
        this.remaining -= skipped;
        return skipped;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        // The request is clamped to the budget; a short or zero read is charged only for bytes
        // returned.
        int result = this.in.read(b, off, (int) Math.min(len, this.remaining));
        if (result != -1) {
            this.remaining -= result;
        }
        return result;
    }

    @Override
    public final int available() throws IOException {
        // The min of an int and the budget always fits back into an int.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        // The budget at the mark is saved so reset() restores it along with the stream position.
        this.markLimit = this.remaining;
    }
}
