package unnamed;

/**
 * Where LogFacade sends its lines: a tag, a message with its format arguments, for errors the
 * exception.
 */
public interface LogDelegate {
    void info(String tag, String message, Object... args);

    void debug(String tag, String message, Object... args);

    void warning(String tag, String message, Object... args);

    void verbose(String tag, String message, Object... args);

    void error(Throwable e, String tag, String message, Object... args);

    void errorWithCause(Throwable e, String tag, String message, Object... args);
}
