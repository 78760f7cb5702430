/*
 * Hands out objects taken from a NetworkApi: its feature check, its error callback, and a
 * SocketApi service created through createService.
 */
package unnamed;

public final class NetworkProvidersModule {

    public final FeatureCheck provideRestApi(final NetworkApi networkApi) {
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideCoreApi(final NetworkApi api) {
        return api.getErrorCallback();
    }

    public final SocketApi provideSocketApi(final NetworkApi api) {
        return api.createService(SocketApi.class);
    }
}
