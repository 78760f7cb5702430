package unnamed;

/**
 * Hears of a session's end (SessionCleanupTask passes null when no session follows).
 */
public interface SessionListener {
    void onSessionEnd(Session next);
}
