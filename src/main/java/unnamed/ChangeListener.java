package unnamed;

/**
 * A listener ListenerRegistry keeps (added and removed; the registry calls no member of it).
 */
public interface ChangeListener {
}
