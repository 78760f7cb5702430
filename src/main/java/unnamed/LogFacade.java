/*
 * Static logging front that forwards each call's tag, message and arguments, unchanged, to the
 * shared delegate. The delegate is created when the class loads.
 */
package unnamed;

public final class LogFacade {

    /**
     * The field is public and not final, so it can be replaced. Each call uses whichever delegate
     * is current at that moment.
     */
    public static LogDelegate delegate = LoggerProvider.create();
    /**
     * Only isDebugEnabled reads this flag. None of the log methods check it, so logDebug forwards
     * even when the flag is false.
     */
    public static boolean debugEnabled = false;

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logInfo(String tag, String message, Object... args) {
        delegate.info(tag, message, args);
    }

    public static void logDebug(String tag, String message, Object... args) {
        delegate.debug(tag, message, args);
    }

    public static void logWarning(String tag, String message, Object... args) {
        delegate.warning(tag, message, args);
    }

    public static void logVerbose(String tag, String message, Object... args) {
        delegate.verbose(tag, message, args);
    }

    public static void logError(Throwable e, String tag, String message, Object... args) {
        delegate.error(e, tag, message, args);
    }

    public static void logErrorWithCause(Throwable e, String tag, String message, Object... args) {
        delegate.errorWithCause(e, tag, message, args);
    }
}
