package unnamed;

/**
 * What ProvidedDependencyFactory builds, new on each call (no member is read).
 */
public final class ProvidedDependency {
}
