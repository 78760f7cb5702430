/*
 * Provides the same feature check and error callback as NetworkApiModule, but asks the NetworkApi
 * to create a RemoteApiService; each method throws when given a null argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkServiceModule {
    public final FeatureCheck provideGateway(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideRemoteSource(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.getErrorCallback();
    }

    public final RemoteApiService provideService(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.createService(RemoteApiService.class);
    }
}
