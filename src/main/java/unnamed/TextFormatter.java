package unnamed;

/**
 * A tagged logger whose messages are format patterns with their arguments (FormatterBase formats
 * them, LogcatLogger writes them to the device log).
 */
public interface TextFormatter {
    void debug(String tag, String message, Object... args);

    void error(String tag, String message, Object... args);

    void errorWithThrowable(Throwable throwable, String tag, String message, Object... args);

    void info(String tag, String message, Object... args);

    void warn(String tag, String message, Object... args);

    void warnWithThrowable(Throwable throwable, String tag, String message, Object... args);
}
