/*
 * Holds a named byte payload with a MIME type and serves it two ways: raw through an input stream,
 * or gzip-compressed as a report file entry. Null or zero-length bytes count as empty, so both
 * openStream and toFile return null for them.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCompressedBody implements PayloadSource {
    public final String name;
    public final String mimeType;
    public final byte[] rawBytes;

    public GzipCompressedBody(String name, String mimeType, byte[] rawBytes) {
        this.name = name;
        this.mimeType = mimeType;
        this.rawBytes = rawBytes;
    }

    @Override
    public Report.FilesPayload.Entry toFile() {
        byte[] bytes = compressToBytes();
        // A null from compression, whether from empty input or an IOException, yields no entry
        // instead of an empty file.
        return bytes == null ? null : Report.FilesPayload.Entry.builder().setContents(bytes).setFilename(name).build();
    }

    @Override
    public InputStream openStream() {
        if (isEmpty()) {
            return null;
        }
        return new ByteArrayInputStream(this.rawBytes);
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

    public final boolean isEmpty() {
        byte[] bArr = this.rawBytes;
        return bArr == null || bArr.length == 0;
    }

    // Returns the gzip-compressed bytes, or null when there is nothing to compress or compression fails.
    public final byte[] compressToBytes() {
        if (isEmpty()) {
            return null;
        }
        byte[] rawData = this.rawBytes;
        // Resources close in reverse order, so the gzip stream closes before the buffer it writes
        // into.
        try (ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();
             GZIPOutputStream gzipStreamOut = new GZIPOutputStream(outputBuffer)) {
            gzipStreamOut.write(rawData);
            // finish writes the remaining compressed data and the gzip trailer; without it
            // toByteArray would return an incomplete stream.
            gzipStreamOut.finish();
            return outputBuffer.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
