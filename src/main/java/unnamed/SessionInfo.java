package unnamed;

/**
 * The session a SessionTracker records into.
 */
public interface SessionInfo {
}
