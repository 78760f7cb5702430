package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * An InputStream that parses .zip file entries and makes their data available for reading.
 * Use {@link #readNextEntry()} to read the next entry's headers and make its data available.
 * Use {@link ZipEntry#isEndOfArchive()} of the returned entry's headers to find out if this is
 * the final entry of the zip archive.
 *
 * <p>Once the current entry is fully read, reading from this stream yields {@code -1}.
 * When the end of archive marker is reached, {@link #readNextEntry()}
 * returns a {@link ZipEntry} for which {@link ZipEntry#isEndOfArchive()} is {@code true}.</p>
 *
 * <p>Entries bigger than 4GiB are not supported.</p>
 */

public final class ZipEntryInputStream extends FilterInputStream {

    /**
     * A reader that holds the current entry header bytes read from the underlying stream
     * and parses them into {@link ZipEntry} instances.
     */

    public final HeaderBytesReader entryReader;

    /**
     * The internal buffer in bytes for reading entry headers.
     */

    public byte[] buffer;

    /**
     * Whether the end of the stream has been reached.
     */

    public boolean finished;

    /**
     * Whether the entry reader has encountered an end of archive marker.
     */

    public boolean endOfArchive;

    /**
     * The remaining bytes of the current entry.
     */

    public long remaining;


    public ZipEntryInputStream(InputStream in) {
        super(in);
        this.entryReader = new HeaderBytesReader();
        // Starts at 4096 bytes and grows in readNextEntry when a header's variable part is longer.
        this.buffer = new byte[4096];
        this.finished = false;
        this.endOfArchive = false;
    }


    /**
     * Reads the next zip file entry header from the underlying input stream and returns it.
     * Can be used to skip entries without reading from the stream.
     */
    public final ZipEntry readNextEntry() throws IOException {
        // Drains what is left of the current entry so the underlying stream sits at the next
        // header; read stops at the entry's end.
        if (remaining > 0) {
            while (read(buffer, 0, buffer.length) != -1) {
                // discard contents until finished with current entry
            }
        }

        if (finished || endOfArchive) {
            // After the stream or the archive has ended, every call returns a new placeholder
            // entry and reads nothing.
            return new ZipEntry(null, -1L, -1, false, false, null);
        }

        // size of the fixed part of a local file header
        int minimumHeaderSize = 30;

        // A short read means truncated input: the partial header is parsed and returned, and later
        // calls get the placeholder.
        if (!fillBuffer(minimumHeaderSize)) {
            this.finished = true;
            return entryReader.parseEntry();
        }

        // This first parse sees only the fixed 30 bytes; it is repeated once the variable part has
        // been appended.
        ZipEntry zipEntry = entryReader.parseEntry();

        if (zipEntry.isEndOfArchive()) {
            this.endOfArchive = true;
            return zipEntry;
        }

        long zipEntrySize = zipEntry.getSize();
        // The maximum 32-bit value is rejected, as the message says, as meaning an entry of 4GiB
        // or more.
        if (zipEntrySize == 4294967295L) {
            throw new ZipFormatException("Files bigger than 4GiB are not supported.");
        }

        // For example, a header length of 74 leaves 44 bytes to read after the fixed part.
        int stringsSize = entryReader.getHeaderLength() - 30;

        if (stringsSize > buffer.length) {
            int requiredSize = buffer.length;
            // Doubles at least once until large enough, e.g. 4096 with 10000 needed gives 8192,
            // then 16384.
            do {
                requiredSize += requiredSize;
            } while (requiredSize < stringsSize);

            buffer = Arrays.copyOf(buffer, requiredSize);
        }

        // fillBuffer writes from offset 0, overwriting the fixed header bytes, which entryReader
        // already holds.
        if (!fillBuffer(stringsSize)) {
            this.finished = true;
            return entryReader.parseEntry();
        }

        zipEntry = entryReader.parseEntry();

        // Set only after the full header is consumed, so read serves just this entry's data.
        remaining = zipEntry.getSize();

        return zipEntry;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final boolean isEndOfArchive() {
        return endOfArchive;
    }

    public final long getRemaining() {
        return remaining;
    }

    /**
     * Makes at most two underlying reads to get exactly the requested count into the start of
     * buffer, and returns false if still short.
     */
    public final boolean fillBuffer(int minimumHeaderSize) throws IOException {
        int bytesRead = readUnderlying(buffer, 0, minimumHeaderSize);

        if (bytesRead != minimumHeaderSize) {
            int missingBytes = minimumHeaderSize - bytesRead;
            int missing = readUnderlying(buffer, bytesRead, missingBytes);

            if (missing != missingBytes) {
                entryReader.append(buffer, 0, bytesRead + missing);
                return false;
            }
        }

        entryReader.append(buffer, 0, minimumHeaderSize);

        return true;
    }

    public final int readUnderlying(byte[] byteArray, int offset, int length) throws IOException {
        // End of stream (-1) becomes 0 so callers can add and subtract counts directly.
        return Math.max(0, super.read(byteArray, offset, length));
    }

    @Override
    public final int read(byte[] data) throws IOException {
        // Goes through the capped read so an entry's bound always applies.
        return read(data, 0, data.length);
    }

    @Override
    public final int read() throws IOException {
        // Goes through the capped read so an entry's bound always applies.
        byte[] single = new byte[1];
        int read = read(single, 0, 1);
        return read == 1 ? single[0] & 0xff : -1;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Capped at remaining so skipping never crosses into the next header.
        if (remaining <= 0 || finished || n <= 0) {
            return 0;
        }

        long skipped = Math.max(0, super.skip(Math.min(remaining, n)));

        remaining -= skipped;

        return skipped;
    }

    @Override
    public final int read(byte[] data, int offset, int byteCount) throws IOException {
        if (remaining > 0 && !finished) {
            // Capped at remaining so a read never crosses into the next header; the cast cannot
            // overflow because the result is at most byteCount.
            byteCount = (int) Math.min(remaining, byteCount);

            int read = readUnderlying(data, offset, byteCount);

            remaining -= read;

            // Zero bytes while data is still owed means the underlying stream ended early, so the
            // stream is marked finished.
            if (read == 0) {
                finished = true;

                return 0;
            }

            return read;
        }

        // Returns -1 once the current entry is fully read or the stream is finished.
        return -1;
    }

}
