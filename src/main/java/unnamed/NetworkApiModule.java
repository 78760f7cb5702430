package unnamed;

/**
 * Each provider only reads its object from the given NetworkApi and caches nothing itself.
 */
public final class NetworkApiModule {
    public final FeatureCheck provideGateway(NetworkApi networkApi) {
        d53.f(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideRemoteSource(NetworkApi api) {
        d53.f(api, "api");
        return api.getErrorCallback();
    }

    public final ApiService provideService(NetworkApi api) {
        d53.f(api, "api");
        return api.createService(ApiService.class);
    }
}
