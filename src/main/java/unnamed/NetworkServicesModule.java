/*
 * Hands out objects taken from a NetworkApi: its feature check, its error callback, and, from the
 * method named provideSocketApi, a SettingsApi service created through createService.
 */
package unnamed;

public final class NetworkServicesModule {

    public final FeatureCheck provideRestApi(final NetworkApi networkApi) {
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideCoreApi(final NetworkApi api) {
        return api.getErrorCallback();
    }

    public final SettingsApi provideSocketApi(final NetworkApi api) {
        return api.createService(SettingsApi.class);
    }
}
