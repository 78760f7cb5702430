package unnamed;

/**
 * What SessionManager's tracker is to SessionCleanupTask: the holder of the session listener.
 */
public interface SessionListenerSource {
    SessionListener getListener();
}
