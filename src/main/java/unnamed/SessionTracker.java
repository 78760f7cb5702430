/*
 * Declares tracking of typed events with a long value and a string, plus access to the current
 * session and closing.
 */
package unnamed;

public interface SessionTracker {

    void close();

    SessionInfo getSession();

    void track(long value, TrackingEvents.Type type, String str);
}
