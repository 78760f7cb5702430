package unnamed;

import android.util.Log;

/**
 * Error logging as RequestLauncher calls it: tag, cause, message.
 */
public final class Logger4 {
    public static void e(String tag, Throwable t, String message) {
        Log.e(tag, message, t);
    }
}
