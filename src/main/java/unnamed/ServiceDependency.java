package unnamed;

/**
 * What DependentServiceFactory hands on (no member is read).
 */
public final class ServiceDependency {
}
