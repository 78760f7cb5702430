package unnamed;

import android.util.Log;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/** The Android log priority of a java.util.logging record (as OkHttp maps it; its own is private). */
public final class LogRecordLevels {
    public static int androidLevel(LogRecord record) {
        int level = record.getLevel().intValue();
        if (level > Level.INFO.intValue()) {
            return Log.WARN;
        }
        return level == Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
    }
}
