package unnamed;

/**
 * The payment wallet graph's network pieces, from the app's network API: the wallet's HTTP API,
 * the authorization check its calls retry through, and the error callback of its view models.
 * Each create gives a provider that asks the network API anew.
 */
public final class AuthModule {
    public final VkIdApi provideVkIdApi(NetworkApi networkApi) {
        return networkApi.createService(VkIdApi.class);
    }

    public final FeatureCheck provideFeatureCheck(NetworkApi networkApi) {
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideErrorCallback(NetworkApi networkApi) {
        return networkApi.getErrorCallback();
    }
}
