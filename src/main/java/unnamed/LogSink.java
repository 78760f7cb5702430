package unnamed;

/**
 * Interface for logging.
 */
public interface LogSink {
    /**
     * Logs some info.
     *
     * @param message The message to log
     */
    public void logInfo(String message);

    /**
     * Logs an error.
     *
     * @param error The error to log
     */
    public void logError(String error);

    /**
     * Flushes pending logs.
     */
    public void flush();
}
