package unnamed;

/**
 * The measurement API whose calls ScionThreadFactory's threads run (no member is read).
 */
public final class wy9 {
}
