/*
 * Exposes a whole byte array as a Clip. Reads, size, hashing, substrings, string decoding, UTF-8
 * checks and raw writes all work directly on the backing array, starting from getOffset. equals
 * first compares sizes against any Clip, then compares byte by byte against another wrapper, and
 * otherwise lets the other Clip decide.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Objects;

public class ByteArrayWrapper extends LeafBytes {
    /**
     * Stored exactly as passed in the constructor, so later changes to the caller's array show
     * through every method here.
     */
    public final byte[] bytes;

    /**
     * Base index into bytes that partialHash adds to its own offset; at zero, index 0 of the Clip
     * is bytes[0].
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public final int partialHash(int hash, int offset, int length) {
        // Example: with a zero offset, partialHash(h, 2, 3) folds bytes[2], bytes[3] and bytes[4]
        // into h.
        return Hashing.hash(hash, this.bytes, getOffset() + offset, length);
    }

    public ByteArrayWrapper(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other == this) {
            return true;
        }
        if (!(other instanceof Clip)) {
            return false;
        }
        if (size() != ((Clip) other).size()) {
            return false;
        }
        // Two empty Clips are equal whatever their type, and this is decided before any cached
        // hash is read.
        if (size() == 0) {
            return true;
        }
        if (other instanceof ByteArrayWrapper) {
            ByteArrayWrapper otherWrapper = (ByteArrayWrapper) other;
            // A cached hash of zero counts as not yet computed, so the byte loop still runs; only
            // two non-zero hashes that differ give false without a scan.
            int hash = cachedHash();
            int otherHash = otherWrapper.cachedHash();
            // differing cached hashes mean differing contents
            if (hash == 0 || otherHash == 0 || hash == otherHash) {
                int length = size();
                if (length > otherWrapper.size()) {
                    int ownSize = size();
                    StringBuilder message = new StringBuilder(40);
                    message.append("Length too large: ");
                    message.append(length);
                    message.append(ownSize);
                    throw new IllegalArgumentException(message.toString());
                } else if (length > otherWrapper.size()) {
                    int otherSize = otherWrapper.size();
                    StringBuilder message = new StringBuilder(59);
                    message.append("Ran off end of other: 0, ");
                    message.append(length);
                    message.append(", ");
                    message.append(otherSize);
                    throw new IllegalArgumentException(message.toString());
                } else {
                    byte[] ownBytes = this.bytes;
                    byte[] otherBytes = otherWrapper.bytes;
                    otherWrapper.getOffset();
                    // Both indexes start at zero because the offset is zero; for example, {1,2,3}
                    // against {1,2,4} stops at index 2 and returns false.
                    int ownIndex = 0;
                    int otherIndex = 0;
                    while (true) {
                        if (ownIndex >= length) {
                            equal = true;
                            break;
                        } else if (ownBytes[ownIndex] != otherBytes[otherIndex]) {
                            equal = false;
                            break;
                        } else {
                            ownIndex++;
                            otherIndex++;
                        }
                    }
                    return equal;
                }
            }
            return false;
        }
        // For a Clip of the same non-zero size that is not a wrapper, the answer comes from that
        // Clip's own equals.
        return other.equals(this);
    }

    @Override
    public final Clip substring(int beginIndex, int endIndex) {
        // The value from checkRange becomes the substring length; a zero result returns the shared
        // EMPTY Clip, and otherwise a ByteSubstring is built over the same array from beginIndex.
        int checkRange = Clip.checkRange(beginIndex, endIndex, size());
        if (checkRange == 0) {
            return Clip.EMPTY;
        }
        return new ByteSubstring(this.bytes, beginIndex, checkRange);
    }

    @Override
    public final String toStringInternal(Charset charset) {
        // Decodes all size() bytes, starting at index 0, with the given charset.
        return new String(this.bytes, 0, size(), charset);
    }

    @Override
    public final void writeTo(ByteOutput byteOutput) {
        ((ProtoBufferWriter) byteOutput).writeRawBytes(this.bytes, 0, size());
    }

    @Override
    public final boolean isValidUtf8() {
        return Utf8.isValidUtf8(this.bytes, 0, size());
    }
}
