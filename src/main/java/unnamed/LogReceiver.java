package unnamed;

/**
 * Receives the verification library's log lines.
 */
public interface LogReceiver {

    void log(String tag, String message);
}
