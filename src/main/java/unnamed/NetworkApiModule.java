/*
 * Hands out three objects taken from a NetworkApi: its feature check, its error callback, and a
 * service it creates for the ApiService interface; each method throws on a null argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkApiModule {
    public final FeatureCheck provideGateway(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideRemoteSource(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.getErrorCallback();
    }

    public final ApiService provideService(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.createService(ApiService.class);
    }
}
