package unnamed;

/**
 * The value DependencyModule.provideDependency gives (DependencyFactory2, DependencySupplier); no
 * member of it is read.
 */
public final class Dependency {
}
