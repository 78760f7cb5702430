/*
 * Dagger-style module that exposes an error callback, a feature check and a RemoteService built
 * from a NetworkApi.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule5 {

    public final ErrorCallback2 provideApiService(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "api");
        return networkApi.getErrorCallback();
    }

    public final FeatureCheck provideGateway(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }

    public final RemoteService provideRemoteService(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "api");
        // Delegates creation of the RemoteService implementation to the NetworkApi.
        return networkApi.createService(RemoteService.class);
    }
}
