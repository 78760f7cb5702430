/*
 * Writes Logcat lines at four levels under one fixed tag, through a single lazily created
 * instance.
 */
package unnamed;

import android.util.Log;

/**
 * Where Logger3 writes its lines: Logcat, under one tag.
 */
public class LogSink2 {
    public static final String TAG = "FirebasePerformance";

    /**
     * volatile, so a thread that sees a non-null instance also sees it fully constructed.
     */
    public static volatile LogSink2 instance;

    /**
     * The lock is taken only while instance is still null, and the second check stops two racing
     * threads from each creating one.
     */
    public static LogSink2 getInstance() {
        if (instance == null) {
            synchronized (LogSink2.class) {
                if (instance == null) {
                    instance = new LogSink2();
                }
            }
        }
        return instance;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
