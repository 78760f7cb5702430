package unnamed;

import javax.inject.Provider;

/**
 * Provides the wallet's HTTP API from AuthModule, over the network API's provider.
 */
public final class AuthManagerModule {
    private AuthManagerModule() {
    }

    public static Provider<VkIdApi> create(AuthModule module, Provider<NetworkApi> networkApiProvider) {
        return () -> module.provideVkIdApi(networkApiProvider.get());
    }
}
