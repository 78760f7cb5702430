/*
 * Sends formatted log messages to Android's logcat. Debug messages are dropped.
 */
package unnamed;

import android.util.Log;

public final class LogcatLogger extends FormatterBase {
    @Override
    public void debug(String tag, String message, Object... args) {
    }

    @Override
    public void error(String tag, String message, Object... args) {
        // The message goes through the inherited format with args before it reaches Log at error
        // level.
        Log.e(tag, format(message, args));
    }

    @Override
    public void errorWithThrowable(Throwable throwable, String tag, String message, Object... args) {
        Log.e(tag, format(message, args), throwable);
    }

    @Override
    public void info(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    @Override
    public void warn(String tag, String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    @Override
    public void warnWithThrowable(Throwable throwable, String tag, String message, Object... args) {
        // The throwable is passed to Log so its stack trace shows under the warning.
        Log.w(tag, format(message, args), throwable);
    }
}
