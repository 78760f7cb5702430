package unnamed;

import javax.inject.Provider;

/**
 * Provides the authorization check from AuthModule, over the network API's provider.
 */
public final class AuthorizationProviderModule {
    private AuthorizationProviderModule() {
    }

    public static Provider<FeatureCheck> create(AuthModule module, Provider<NetworkApi> networkApiProvider) {
        return () -> module.provideFeatureCheck(networkApiProvider.get());
    }
}
