/*
 * Opens an input stream for a given string key.
 */
package unnamed;

import java.io.InputStream;

public interface StreamOpener {
    InputStream open(String str);
}
