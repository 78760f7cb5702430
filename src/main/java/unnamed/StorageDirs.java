/*
 * Supplies six directories as File objects: cache, files, temp, log, download and external.
 */
package unnamed;

import java.io.File;

public interface StorageDirs {

    File getCacheDir();

    File getFilesDir();

    File getTempDir();

    File getLogDir();

    File getDownloadDir();

    File getExternalDir();
}
