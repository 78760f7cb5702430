package unnamed;

import android.os.SystemClock;

/** The values the measurement flags read. */
public final class FlagValues {
    /** Milliseconds since boot, counting deep sleep. */
    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
