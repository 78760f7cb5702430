package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * An analytics SDK's runtime: its settings, kept in the app's preferences, and its log, the device
 * log under its tag.
 */
public class AnalyticsRuntime {

    private final RuntimePreferences preferences;
    private final RuntimeLog logger;

    public AnalyticsRuntime(Context context, String tag) {
        this.preferences = new RuntimePreferences(context.getSharedPreferences(tag, Context.MODE_PRIVATE));
        this.logger = new RuntimeLog(tag);
    }

    public RuntimePreferences getPreferences() {
        return preferences;
    }

    public RuntimeLog getLogger() {
        return logger;
    }

    /** The runtime's stored settings. */
    public static final class RuntimePreferences {
        public final LongSetting sessionTimeout;

        RuntimePreferences(SharedPreferences preferences) {
            this.sessionTimeout = new LongSetting(preferences, "session_timeout");
        }
    }

    /** One stored number. */
    public static final class LongSetting {
        private final SharedPreferences preferences;
        private final String key;

        LongSetting(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    /** The runtime's log, a level at a time. */
    public static final class RuntimeLog {
        private final String tag;

        RuntimeLog(String tag) {
            this.tag = tag;
        }

        public Level verbose() {
            return new Level(tag, Log.VERBOSE);
        }
    }

    /** A log level: a message with the value it is about. */
    public static final class Level {
        private final String tag;
        private final int priority;

        Level(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message, Object value) {
            Log.println(priority, tag, message + ": " + value);
        }
    }
}
