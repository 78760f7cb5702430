package unnamed;

/**
 * A request RequestLauncher hands to its handler (no member of it is read).
 */
public interface Request3 {
}
