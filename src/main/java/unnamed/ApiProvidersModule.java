/*
 * Supplies an ApiService created by NetworkApi.createService and the FeatureCheck that NetworkApi
 * exposes.
 */
package unnamed;

public final class ApiProvidersModule {
    public ApiProvidersModule() {
        super();
    }

    public final ApiService provideService(NetworkApi api) {
        return api.createService(ApiService.class);
    }

    public final FeatureCheck provideGateway(NetworkApi networkApi) {
        return networkApi.getFeatureCheck();
    }
}
