/*
 * Dagger factory that creates a new Service15 on each get() call. It pulls one ServiceInput and
 * one FeatureCheck from the two stored providers and passes them to the static provide method,
 * which calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory15 implements Factory<Service15> {
    public final Provider<ServiceInput> primaryProvider;
    public final Provider<FeatureCheck> secondaryProvider;

    public ServiceFactory15(Provider<ServiceInput> primaryProvider, Provider<FeatureCheck> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static ServiceFactory15 create(Provider<ServiceInput> primaryProvider, Provider<FeatureCheck> secondaryProvider) {
        return new ServiceFactory15(primaryProvider, secondaryProvider);
    }

    /**
     * Lets callers build a Service15 directly when they already hold both inputs.
     */
    public static Service15 provide(ServiceInput input, FeatureCheck featureCheck) {
        return new Service15(input, featureCheck);
    }

    @Override
    public Service15 get() {
        return provide(this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
