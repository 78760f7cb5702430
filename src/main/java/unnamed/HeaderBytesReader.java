package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Holds the bytes of a zip local file header as ZipEntryInputStream reads them and parses them
 * into a ZipEntry: partial while the header is short, end of archive at any other signature.
 */
public final class HeaderBytesReader {
    public byte[] bytes = new byte[64];
    public int count;

    /**
     * Once a whole header is held, the next bytes start the next header.
     */
    public final void append(byte[] data, int offset, int length) {
        if (length > 0 && count >= 30 && count >= getHeaderLength()) {
            count = 0;
        }
        if (count + length > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, count + length));
        }
        System.arraycopy(data, offset, bytes, count, length);
        count += length;
    }

    public final int getHeaderLength() {
        return 30 + readShort(26) + readShort(28);
    }

    public final ZipEntry parseEntry() {
        byte[] header = Arrays.copyOf(bytes, count);
        if (count < 30) {
            return new ZipEntry(null, -1L, -1, true, false, header);
        }
        if (readInt(0) != 0x04034b50L) {
            return new ZipEntry(null, -1L, -1, false, true, header);
        }
        int method = readShort(8);
        long size = readInt(18);
        int nameLength = readShort(26);
        if (count < getHeaderLength()) {
            return new ZipEntry(null, size, method, true, false, header);
        }
        String name = new String(bytes, 30, nameLength, StandardCharsets.UTF_8);
        return new ZipEntry(name, size, method, false, false, header);
    }

    public final int readShort(int at) {
        return (bytes[at] & 0xff) | (bytes[at + 1] & 0xff) << 8;
    }

    public final long readInt(int at) {
        return readShort(at) | (long) readShort(at + 2) << 16;
    }
}
