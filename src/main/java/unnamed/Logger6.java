package unnamed;

import android.util.Log;

/**
 *
 * All logs use tags which have a maximum length of 23 characters.  This is
 * mandated by Android's {@link android.util.Log} guidelines.  Therefore, if you specify a tag which
 * is longer than 23 characters, it gets trimmed in the logs.
 */
public abstract class Logger6 {

    /**
     * Tags get the 3-character "WM-" prefix, so 3 + 20 keeps every tag within the 23-character
     * limit.
     */
    public static final int MAX_TAG_LENGTH = 20;

    public static Logger6 sInstance;

    /**
     * The base class ignores the level; DefaultLogger keeps its own copy.
     */
    public Logger6(int loggingLevel) {
    }

    /**
     * Returns the current logger, creating a debug-level default logger on first use.
     */
    public static Logger6 get() {
        // Lazily creates a DEBUG-level DefaultLogger. It locks Logger6.class, the same monitor
        // static synchronized setLogger uses, so the two never interleave.
        synchronized (Logger6.class) {
            if (sInstance == null) {
                sInstance = new DefaultLogger(Log.DEBUG);
            }
            return sInstance;
        }
    }

    /**
     * Replaces the shared logger; passing null makes the next get() create a fresh default.
     */
    public static synchronized void setLogger(Logger6 logger) {
        sInstance = logger;
    }

    /**
     * Logs an error message.
     *
     * @param tag The log tag
     * @param message The log message
     * @param throwables Optional {@link Throwable} objects to log (only first one is used)
     */
    public abstract void error(String tag, String message, Throwable... throwables);

    /**
     * Logs a warning message.
     *
     * @param tag The log tag
     * @param message The log message
     * @param throwables Optional {@link Throwable} objects to log (only first one is used)
     */
    public abstract void warning(String tag, String message, Throwable... throwables);

    /**
     * Logs an info message.
     *
     * @param tag The log tag
     * @param message The log message
     * @param throwables Optional {@link Throwable} objects to log (only first one is used)
     */
    public abstract void info(String tag, String message, Throwable... throwables);

    /**
     * Logs a debug message.
     *
     * @param tag The log tag
     * @param message The log message
     * @param throwables Optional {@link Throwable} objects to log (only first one is used)
     */
    public abstract void debug(String tag, String message, Throwable... throwables);

    /**
     * Logs a verbose message.
     *
     * @param tag The log tag
     * @param message The log message
     * @param throwables Optional {@link Throwable} objects to log (only first one is used)
     */
    public abstract void verbose(String tag, String message, Throwable... throwables);

    /**
     * Helper method to construct tags for logging.  This prefixes the tag with {@code "WM-"},
     * while ensuring that the tag does not exceed a length of 23 characters.
     *
     * @param tag The tag to include in the log
     * @return The fully constructed log tag
     */
    public static String createTag(String tag) {
        // Tags shorter than 20 characters are kept, and longer ones are cut to their first 20.
        // Example: a 25-character tag becomes "WM-" plus 20 characters, 23 in all. A null tag
        // throws NullPointerException.
        String limitedTag = (tag.length() < MAX_TAG_LENGTH)
                ? tag
                : tag.substring(0, MAX_TAG_LENGTH);

        // A capacity of 23 matches the longest possible result.
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-").append(limitedTag);

        return sb.toString();
    }

    public static class DefaultLogger extends Logger6 {

        public int mLoggingLevel;

        public DefaultLogger(int loggingLevel) {
            super(loggingLevel);
            mLoggingLevel = loggingLevel;
        }

        @Override
        public void error(String tag, String message, Throwable... throwables) {
            // Android priorities rise from VERBOSE to ERROR, so a message is logged only when its
            // priority is at or above mLoggingLevel. The default DEBUG level drops verbose
            // messages.
            if (mLoggingLevel <= Log.ERROR) {
                // Only the first throwable is used; a null or empty array logs the message alone.
                if (throwables != null && throwables.length >= 1) {
                    Log.e(tag, message, throwables[0]);
                } else {
                    Log.e(tag, message);
                }
            }
        }

        @Override
        public void warning(String tag, String message, Throwable... throwables) {
            if (mLoggingLevel <= Log.WARN) {
                if (throwables != null && throwables.length >= 1) {
                    Log.w(tag, message, throwables[0]);
                } else {
                    Log.w(tag, message);
                }
            }
        }

        @Override
        public void info(String tag, String message, Throwable... throwables) {
            if (mLoggingLevel <= Log.INFO) {
                if (throwables != null && throwables.length >= 1) {
                    Log.i(tag, message, throwables[0]);
                } else {
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public void debug(String tag, String message, Throwable... throwables) {
            if (mLoggingLevel <= Log.DEBUG) {
                if (throwables != null && throwables.length >= 1) {
                    Log.d(tag, message, throwables[0]);
                } else {
                    Log.d(tag, message);
                }
            }
        }

        @Override
        public void verbose(String tag, String message, Throwable... throwables) {
            if (mLoggingLevel <= Log.VERBOSE) {
                if (throwables != null && throwables.length >= 1) {
                    Log.v(tag, message, throwables[0]);
                } else {
                    Log.v(tag, message);
                }
            }
        }
    }
}
