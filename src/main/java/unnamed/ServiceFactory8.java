/*
 * Dagger factory for PrivacyPolicyRepository that holds providers for the site API and the feature
 * check. get takes one value from each provider and passes both to newInstance, which calls the
 * constructor. create and newInstance build the factory or the repository directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for {@link PrivacyPolicyRepository}.
 */
public final class ServiceFactory8 implements Factory<PrivacyPolicyRepository> {

    public final Provider<SiteApi> dataSourceProvider;
    public final Provider<FeatureCheck> gatewayProvider;

    public ServiceFactory8(
            final Provider<SiteApi> dataSourceProvider,
            final Provider<FeatureCheck> gatewayProvider) {

        this.dataSourceProvider = dataSourceProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ServiceFactory8 create(
            final Provider<SiteApi> dataSourceProvider,
            final Provider<FeatureCheck> gatewayProvider) {
        return new ServiceFactory8(dataSourceProvider, gatewayProvider);
    }

    public static PrivacyPolicyRepository newInstance(
            final SiteApi dataSource,
            final FeatureCheck gateway) {
        return new PrivacyPolicyRepository(dataSource, gateway);
    }

    @Override
    public PrivacyPolicyRepository get() {
        // Every get call builds a new repository, querying the providers in constructor argument
        // order.
        return newInstance(
                dataSourceProvider.get(),
                gatewayProvider.get());
    }
}
