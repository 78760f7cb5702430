package unnamed;

/**
 * Passes the verification library's log lines to the app's log.
 */
public final class MessageLogReceiver implements LogReceiver {

    @Override
    public void log(String tag, String message) {
        Logger.INSTANCE.debug(tag, message);
    }
}
