package unnamed;

/**
 * What ModelFactory builds, new on each call (no member is read).
 */
public final class DefaultModel {
}
