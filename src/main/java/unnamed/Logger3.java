/*
 * Logger that forwards debug, info, warn and error messages to a LogSink2 delegate only while
 * enabled is true. enabled starts false, so nothing is logged until setEnabled(true) is called.
 * The f variants call String.format only after the enabled check, so disabled logging skips the
 * formatting work.
 */
package unnamed;

import java.util.Locale;

public class Logger3 {
    public final LogSink2 delegate;
    public boolean enabled = false;
    public static volatile Logger3 instance = null;

    public Logger3(LogSink2 logSink2) {
        // A null sink falls back to LogSink2.getInstance(), which the no-argument constructor and
        // getInstance rely on.
        this.delegate = logSink2 == null ? LogSink2.getInstance() : logSink2;
    }

    public Logger3() {
        this(null);
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first read see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static Logger3 getInstance() {
        if (instance == null) {
            synchronized (Logger3.class) {
                if (instance == null) {
                    instance = new Logger3();
                }
            }
        }
        return instance;
    }

    public void debug(String string) {
        if (enabled) {
            delegate.debug(string);
        }
    }

    public void debugf(String string, Object ... objectArray) {
        if (enabled) {
            // Locale.ENGLISH keeps numbers formatted the same whatever the device locale: "%.1f"
            // with 2.5 gives "2.5", never "2,5".
            delegate.debug(String.format(Locale.ENGLISH, string, objectArray));
        }
    }

    public void info(String string) {
        if (enabled) {
            delegate.info(string);
        }
    }

    public void infof(String string, Object ... objectArray) {
        if (enabled) {
            delegate.info(String.format(Locale.ENGLISH, string, objectArray));
        }
    }

    public void warn(String string) {
        if (enabled) {
            delegate.warn(string);
        }
    }

    public void warnf(String string, Object ... objectArray) {
        if (enabled) {
            delegate.warn(String.format(Locale.ENGLISH, string, objectArray));
        }
    }

    public void error(String string) {
        if (enabled) {
            delegate.error(string);
        }
    }

    public void errorf(String string, Object ... objectArray) {
        if (enabled) {
            delegate.error(String.format(Locale.ENGLISH, string, objectArray));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean bl) {
        enabled = bl;
    }
}
