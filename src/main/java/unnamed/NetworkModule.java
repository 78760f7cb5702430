package unnamed;

/**
 * Each method only reads from the given NetworkApi; provideService asks it for an IncentivesApi.
 */
public final class NetworkModule {
    public final ApiClient provideClient(NetworkApi api) {
        Intrinsics.f(api, "api");
        return api.getApiClient();
    }

    public final IncentivesApi provideService(NetworkApi api) {
        Intrinsics.f(api, "api");
        return api.createService(IncentivesApi.class);
    }

    public final AuthorizationRepository provideGateway(NetworkApi networkApi) {
        Intrinsics.f(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }
}
