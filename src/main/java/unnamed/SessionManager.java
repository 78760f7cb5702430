package unnamed;

/**
 * The verification library's session manager, as its graph (AppComponent) hands it out, and the
 * session SessionCleanupTask ends: the current session, and the tracker whose listener hears of
 * its end.
 */
public class SessionManager {
    public Session currentSession;
    public SessionListenerSource tracker;

    /**
     * Sets the ended session's enabled flag to the value given (SessionCleanupTask gives false);
     * the timeout the session ran under is not kept.
     */
    public static void cleanupSession(SessionManager manager, Session session, boolean enabled, long timeoutMillis) {
        if (session != null) {
            session.setEnabled(enabled);
        }
    }
}
