package unnamed;

/**
 * A session's settings, as SessionState gives them; no member is read.
 */
public interface Settings2 {
}
