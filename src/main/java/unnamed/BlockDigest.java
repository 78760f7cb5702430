/*
 * Feeds input to a subclass digest in 4-byte words. updateByte and updateBytes fill xBuf, pass
 * each full word to processWord and count the bytes. finish pads the input, then passes the bit
 * length to processLength and calls processBlock. reset clears the state for reuse.
 */
package unnamed;

public abstract class BlockDigest {
    /**
     * Counts every byte fed since the last reset, including padding bytes.
     */
    public long byteCount;
    public final byte[] xBuf;
    public int xBufOff;

    public BlockDigest() {
        this.xBufOff = 0;
        this.xBuf = new byte[4];
    }

    public void finish() {
        // Taken before padding, so the padding bytes, which also raise byteCount, are left out.
        // For example, 10 bytes gives 80 bits.
        final long lng = this.byteCount << 3;
        // Pad with one 0x80 byte, then zeros until the word buffer is empty.
        byte b = -128;
        // The loop condition assigns 0 to b, so only the first pass writes 0x80. For example, with
        // xBufOff at 2, it writes 0x80 at index 2 and 0 at index 3, which fills and flushes the
        // word.
        do {
            this.updateByte(b);
        }
        while ((b = 0) != 0 || this.xBufOff != 0);
        // Runs after padding, so the length follows the last padded word.
        this.processLength(lng);
        this.processBlock();
    }

    public abstract void processBlock();

    public abstract void processLength(final long bitLength);

    public abstract void processWord(final byte[] input, final int offset);

    public void reset() {
        this.byteCount = 0L;
        this.xBufOff = 0;
        // Also zeroes any leftover bytes of a partial word.
        for (int i = 0; i < this.xBuf.length; ++i) {
            this.xBuf[i] = 0;
        }
    }

    public void updateByte(final byte b) {
        final byte[] xBuf = this.xBuf;
        final int xBufOff = this.xBufOff;
        this.xBufOff = xBufOff + 1;
        xBuf[xBufOff] = b;
        if (this.xBufOff == this.xBuf.length) {
            this.processWord(this.xBuf, 0);
            this.xBufOff = 0;
        }
        ++this.byteCount;
    }

    public void updateBytes(final byte[] array, final int n, int max) {
        // A negative count is treated as zero, so nothing is written.
        max = Math.max(0, max);
        int n2 = 0;
        // First complete a partly filled word buffer.
        if (this.xBufOff != 0) {
            for (int j = 0; j < max; ++j) {
                final byte[] xBuf = this.xBuf;
                final int xBufOff = this.xBufOff;
                this.xBufOff = xBufOff + 1;
                // Input bytes are read from offset n onward.
                xBuf[xBufOff] = array[j + n];
                n2 = j + 1;
                if (this.xBufOff == 4) {
                    this.processWord(this.xBuf, 0);
                    this.xBufOff = 0;
                    break;
                }
            }
        }
        // Whole words are processed straight from the input.
        final int n3 = (max - n2 & 0xFFFFFFFC) + n2;
        // Masking with 0xFFFFFFFC rounds the remaining count down to a multiple of 4. For example,
        // max 11 with n2 2 gives n3 10, so words start at 2 and 6, and byte 10 is buffered. If the
        // first loop ran out before filling the word, n2 equals max and this loop is skipped.
        while (n2 < n3) {
            this.processWord(array, n + n2);
            n2 += 4;
        }
        // The remaining bytes wait in the word buffer.
        for (int k = n2; k < max; ++k) {
            final byte[] xBuf2 = this.xBuf;
            final int xBufOff2 = this.xBufOff;
            this.xBufOff = xBufOff2 + 1;
            xBuf2[xBufOff2] = array[k + n];
        }
        // Added once for the whole call, whichever path the bytes took.
        this.byteCount += max;
    }
}
