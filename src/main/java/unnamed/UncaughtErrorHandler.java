package unnamed;

/**
 * Receives a throwable that no other code caught, together with the thread it came from.
 */
public interface UncaughtErrorHandler {

    /** Uncaught exception handler */
    void uncaughtException(Thread thread, Throwable exception);
}
