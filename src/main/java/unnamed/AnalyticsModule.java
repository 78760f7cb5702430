package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** The maps graph's API service, as NetworkApiModule gives it over the app's client, on each get. */
public final class AnalyticsModule {
    private AnalyticsModule() {
    }

    public static Provider<ApiService> provideAnalytics(NetworkApiModule module, Provider<NetworkApi> networkApiProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideService(networkApiProvider.get()));
    }
}
