package unnamed;

public final class DependentServiceFactory implements l02<DependentService> {

    public final rp5<ServiceDependency> provider;

    public DependentServiceFactory(rp5<ServiceDependency> provider)
    {
        this.provider = provider;
    }

    public static DependentServiceFactory create(rp5<ServiceDependency> provider1)
    {
        return new DependentServiceFactory(provider1);
    }

    public static DependentService provideInstance(ServiceDependency dependency)
    {
        return new DependentService(dependency);
    }

    /**
     * A new DependentService is built on every get(), with a dependency fetched fresh from the
     * provider each time.
     */
    @Override
    public DependentService get()
    {
        return provideInstance(provider.get());
    }
}
