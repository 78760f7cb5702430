/*
 * Runnable that ends a session. It cleans up the given session with its timeout and the flag
 * false, then clears the manager's current session, and finally tells the tracker's listener that
 * the session ended, passing null.
 */
package unnamed;

public final class SessionCleanupTask implements Runnable {
    public final SessionManager manager;
    public final Session session;
    public final long timeoutMillis;

    public SessionCleanupTask(SessionManager sessionManager, Session session, long timeoutMillis) {
        this.manager = sessionManager;
        this.session = session;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionManager.cleanupSession(this.manager, this.session, false, this.timeoutMillis);
        SessionManager sessionManager = this.manager;
        sessionManager.currentSession = null;
        sessionManager.tracker.getListener().onSessionEnd(null);
    }
}
