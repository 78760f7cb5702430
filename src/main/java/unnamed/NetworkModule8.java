/*
 * Module whose provider methods return objects taken from a NetworkApi: a feature check, an error
 * callback and an ApiService instance.
 */
package unnamed;

public final class NetworkModule8 {
    public final AuthorizationRepository provideGateway(NetworkApi networkApi) {
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideApiClient(NetworkApi api) {
        return api.getErrorCallback();
    }

    public final ApiService provideService(NetworkApi api) {
        return api.createService(ApiService.class);
    }
}
