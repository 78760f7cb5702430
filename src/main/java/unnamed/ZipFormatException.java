package unnamed;

import java.io.IOException;

/**
 * A zip archive ZipEntryInputStream can't read.
 */
public final class ZipFormatException extends IOException {
    public ZipFormatException(String message) {
        super(message);
    }
}
