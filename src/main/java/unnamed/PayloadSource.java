package unnamed;

import java.io.InputStream;

/**
 * A file of a crash report's payload: as a report entry, as a stream, its MIME type.
 */
public interface PayloadSource {
    Report.FilesPayload.Entry toFile();

    InputStream openStream();

    String getMimeType();
}
