/*
 * Dagger factory for DependentService: create and the constructor only store a ServiceDependency
 * provider, and get builds a new service from that provider's current value on every call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependentServiceFactory implements Factory<DependentService> {

    public final Provider<ServiceDependency> provider;

    public DependentServiceFactory(Provider<ServiceDependency> provider)
    {
        this.provider = provider;
    }

    public static DependentServiceFactory create(Provider<ServiceDependency> provider1)
    {
        return new DependentServiceFactory(provider1);
    }

    /**
     * provideInstance and newInstance both build a service from an already obtained dependency,
     * without going through the provider.
     */
    public static DependentService provideInstance(ServiceDependency dependency)
    {
        return new DependentService(dependency);
    }

    @Override
    public DependentService get()
    {
        return provideInstance(provider.get());
    }

    public static DependentService newInstance(final ServiceDependency dependency) {
        return new DependentService(dependency);
    }
}
