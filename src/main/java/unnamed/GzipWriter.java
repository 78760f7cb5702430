/*
 * Writes gzip-compressed files. writeGzip copies one stream through a GZIPOutputStream into a
 * file. writeEntries does this for each archive entry under an unpack folder, skipping entries
 * whose canonical path lies outside that folder.
 */
package unnamed;

import com.google.android.gms.common.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public class GzipWriter {

    public static void writeGzip(InputStream input, File output) throws IOException {
        // With null input, the method returns without creating or truncating the output file.
        if (input == null)
            return;

        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(new FileOutputStream(output));
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at end of stream, which ends the loop. A non-empty buffer never
            // yields 0 here.
            while ((count = input.read(buffer)) > 0) {
                gzip.write(buffer, 0, count);
            }
            // finish writes the gzip trailer, so the file is complete before it is closed.
            gzip.finish();
        } finally {
            // Closes the gzip stream and, through it, the file stream. The input stream stays open
            // for the caller to close.
            IOUtils.closeQuietly(gzip);
        }
    }

    public static void writeEntries(File unpackFolder, List<ArchiveEntry> entries) {
        for (ArchiveEntry entry : entries) {
            InputStream input = null;
            try {
                File target = new File(unpackFolder, entry.getName());
                if (!isInsideFolder(unpackFolder, target)) {
                    continue;
                }
                input = entry.openStream();
                if (input != null) {
                    writeGzip(input, target);
                }
            } catch (IOException ignore) {
                // a failed entry is skipped, the remaining entries are still written
            } finally {
                // The input this method opened is closed even when writing fails.
                IOUtils.closeQuietly(input);
            }
        }
    }

    private static boolean isInsideFolder(File folder, File target) throws IOException {
        // A null folder is resolved against the current working directory.
        String basePath = (folder == null ? new File("") : folder).getCanonicalPath();
        // For example, a base of "/data/out" becomes "/data/out/". A target of "/data/outside/x"
        // then fails the prefix test, and so does an entry that resolves to "/data/out" itself. A
        // getCanonicalPath failure also throws, and writeEntries skips that entry.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }
}
