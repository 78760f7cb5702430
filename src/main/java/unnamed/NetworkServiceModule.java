package unnamed;

/**
 * Same providers as NetworkApiModule, except provideService creates RemoteApiService instead of
 * ApiService.
 */
public final class NetworkServiceModule {
    public final FeatureCheck provideGateway(NetworkApi networkApi) {
        d53.f(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideRemoteSource(NetworkApi api) {
        d53.f(api, "api");
        return api.getErrorCallback();
    }

    public final RemoteApiService provideService(NetworkApi api) {
        d53.f(api, "api");
        return api.createService(RemoteApiService.class);
    }
}
