package unnamed;

/**
 * The instance SharedInstanceHolder keeps (no member of it is read).
 */
public interface SharedInstance {
}
