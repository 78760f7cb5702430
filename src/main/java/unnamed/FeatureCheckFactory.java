/*
 * Supplies a FeatureCheck for injection by passing a NetworkApi, fetched from its provider on
 * every get(), to NetworkModule2.provideAuthApi.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureCheckFactory implements Provider<FeatureCheck> {

    public final NetworkModule2 module;
    public final Provider<NetworkApi> configProvider;

    public FeatureCheckFactory(NetworkModule2 module, Provider<NetworkApi> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public FeatureCheck get() {
        return provideClient(module, configProvider.get());
    }

    public static FeatureCheckFactory create(NetworkModule2 module, Provider<NetworkApi> configProvider) {
        return new FeatureCheckFactory(module, configProvider);
    }

    public static FeatureCheck provideClient(NetworkModule2 instance, NetworkApi config) {
        // Fails instead of returning when provideAuthApi yields null, so get() hands out only
        // non-null results.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(config));
    }
}
