package unnamed;

/**
 * What NoArgDependencyFactory builds, new on each call (no member is read).
 */
public final class NoArgDependency {
}
