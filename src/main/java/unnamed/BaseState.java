package unnamed;

/**
 * A read-only state (SessionState extends it); no member is read.
 */
public interface BaseState {
}
