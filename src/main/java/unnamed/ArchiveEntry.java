package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A named entry GzipWriter writes out: its name and a stream of its bytes (null when it has none).
 */
public interface ArchiveEntry {
    String getName();

    InputStream openStream() throws IOException;
}
