package unnamed;

import android.os.SystemClock;

/** The uptime UptimeProvider supplies. */
public final class SystemUptime {
    /** Milliseconds since boot, not counting deep sleep. */
    public static long millisSinceBoot() {
        return SystemClock.uptimeMillis();
    }
}
