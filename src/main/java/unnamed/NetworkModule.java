/*
 * Derives three objects from a NetworkApi: its error callback, an IncentivesApi service created
 * from that class, and its feature check used as the AuthorizationRepository. Each call asks the
 * api again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {
    public final ErrorCallback2 provideClient(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.getErrorCallback();
    }

    public final IncentivesApi provideService(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.createService(IncentivesApi.class);
    }

    public final AuthorizationRepository provideGateway(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }
}
