package unnamed;

/**
 * What DependentServiceFactory builds over the dependency it is given (no member is read).
 */
public final class DependentService {
    public final ServiceDependency dependency;

    public DependentService(ServiceDependency dependency) {
        this.dependency = dependency;
    }
}
