/*
 * Derives an ActivenessApi3 service, a FeatureCheck and an ErrorCallback2 from a given NetworkApi,
 * each through one delegating call.
 */
package unnamed;

public final class NetworkApiModule2 {

    public final ActivenessApi3 provideApiService(NetworkApi api) {
        return api.createService(ActivenessApi3.class);
    }

    public final FeatureCheck provideNetworkService(NetworkApi networkApi) {
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideNetworkClient(NetworkApi networkApi) {
        return networkApi.getErrorCallback();
    }

}
