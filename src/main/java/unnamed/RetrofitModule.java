package unnamed;

import javax.inject.Provider;

/**
 * Provides the view models' error callback from AuthModule, over the network API's provider.
 */
public final class RetrofitModule {
    private RetrofitModule() {
    }

    public static Provider<ErrorCallback2> create(AuthModule module, Provider<NetworkApi> networkApiProvider) {
        return () -> module.provideErrorCallback(networkApiProvider.get());
    }
}
