/*
 * Finds the current process's name by reading the first line of /proc/<pid>/cmdline and caches it
 * in a static field. The pid is cached too. Because only a non-null name ends the lookup, a failed
 * read leaves the name null and the read is tried again on the next call.
 */
package unnamed;

import com.google.android.gms.common.util.IOUtils;

import com.google.android.gms.common.internal.Preconditions;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessNameResolver {

    public static String processName;
    public static int pid;

    public static String getProcessName() {
        if (processName == null) {
            // 0 means the pid has not been fetched yet; once looked up, it is reused.
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }
            int i = pid;
            String str = null;
            // A non-positive pid skips the read and leaves the name null.
            if (i > 0) {
                BufferedReader bufferedReader = null;
                try {
                    // For example, pid 1234 gives /proc/1234/cmdline; 25 is only the builder's
                    // initial capacity.
                    String path = new StringBuilder(25).append("/proc/").append(i).append("/cmdline").toString();
                    // Disk reads are allowed only while the file is opened, and the finally block
                    // restores the previous thread policy even if opening fails.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    // cmdline separates arguments with NUL bytes rather than newlines, so readLine
                    // returns the whole content, and trim strips the trailing NULs. An empty file
                    // makes readLine return null, and checkNotNull then throws, which the
                    // IOException handler does not catch.
                    String readLine = bufferedReader.readLine();
                    Preconditions.checkNotNull(readLine);
                    str = readLine.trim();
                } catch (IOException unused) {
                    // the name stays null when the cmdline file cannot be read
                } finally {
                    // closeQuietly also accepts the null reader left when opening failed.
                    IOUtils.closeQuietly(bufferedReader);
                }
            }
            processName = str;
        }
        return processName;
    }

}
