/*
 * A Dagger factory that builds a FeatureCheck by passing a NetworkApi from its provider to
 * ApiProvidersModule.provideGateway.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiProvidersModuleFeatureCheckFactory implements Factory<FeatureCheck>
{
    public final ApiProvidersModule module;
    public final Provider<NetworkApi> provider;
    
    public ApiProvidersModuleFeatureCheckFactory(final ApiProvidersModule module, final Provider<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    public static ApiProvidersModuleFeatureCheckFactory create(final ApiProvidersModule apiProvidersModule, final Provider<NetworkApi> provider) {
        return new ApiProvidersModuleFeatureCheckFactory(apiProvidersModule, provider);
    }
    
    /**
     * Static so generated components can call it without a factory instance; a null result from
     * the module throws NullPointerException.
     */
    public static FeatureCheck provideGateway(final ApiProvidersModule apiProvidersModule, final NetworkApi networkApi) {
        return Preconditions.checkNotNullFromProvides(apiProvidersModule.provideGateway(networkApi));
    }
    
    @Override
    public FeatureCheck get() {
        // The provider is asked again on each get, so nothing is cached here.
        return provideGateway(this.module, this.provider.get());
    }
}
