/*
 * Supplies the default LogDelegate, which sends every level to the matching Android Log call after
 * formatting the message with its arguments.
 */
package unnamed;

import android.util.Log;

/**
 * LogFacade's delegate until one is set: Logcat, the message formatted with its arguments.
 */
public final class LoggerProvider {
    /**
     * The class has only static members, so it is never instantiated.
     */
    private LoggerProvider() {
    }

    public static LogDelegate create() {
        return new LogDelegate() {
            @Override
            public void info(String tag, String message, Object... args) {
                Log.i(tag, format(message, args));
            }

            @Override
            public void debug(String tag, String message, Object... args) {
                Log.d(tag, format(message, args));
            }

            @Override
            public void warning(String tag, String message, Object... args) {
                Log.w(tag, format(message, args));
            }

            @Override
            public void verbose(String tag, String message, Object... args) {
                Log.v(tag, format(message, args));
            }

            @Override
            public void error(Throwable e, String tag, String message, Object... args) {
                Log.e(tag, format(message, args), e);
            }

            @Override
            public void errorWithCause(Throwable e, String tag, String message, Object... args) {
                // This behaves exactly like error: the exception is passed to Log.e as its
                // throwable.
                Log.e(tag, format(message, args), e);
            }
        };
    }

    /**
     * With no arguments the message is returned untouched, so a literal % in it is never parsed;
     * with arguments, format("%d points", 3) gives "3 points".
     */
    static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
