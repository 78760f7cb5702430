package unnamed;

/**
 * A listener ListenerRegistry2 keeps (no member read).
 */
public interface jf3 {
}
