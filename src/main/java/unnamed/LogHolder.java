/*
 * getLog returns a volatile current LogWriter that starts as the default.
 */
package unnamed;

public final class LogHolder {
    public static final LogWriter defaultLog = new DefaultLogWriter(null);
    public static volatile LogWriter currentLog = LogHolder.defaultLog;

    public static LogWriter getLog() {
        return currentLog;
    }
}
