package unnamed;

/**
 * A session's user, as SessionState gives it; no member is read.
 */
public interface User2 {
}
