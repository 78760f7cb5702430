package unnamed;

/**
 * Each get() asks the provider again and builds a new DependentService; this factory caches
 * nothing.
 */
public final class DependentServiceFactory implements l02<DependentService>
{
    public final rp5<ServiceDependency> provider;

    public DependentServiceFactory(final rp5<ServiceDependency> provider) {
        this.provider = provider;
    }

    public static DependentServiceFactory create(final rp5<ServiceDependency> provider) {
        return new DependentServiceFactory(provider);
    }

    public static DependentService newInstance(final ServiceDependency dependency) {
        return new DependentService(dependency);
    }

    @Override
    public DependentService get() {
        return newInstance(this.provider.get());
    }
}
