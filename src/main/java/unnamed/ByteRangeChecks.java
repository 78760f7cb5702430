package unnamed;

/**
 * Range checks of byte copies (okio's own is in a class Java can't name).
 */
public final class ByteRangeChecks {
    private ByteRangeChecks() {
    }

    /**
     * Throws unless offset and byteCount are not negative and offset + byteCount is within size.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
