/*
 * Supplies network dependencies by reading them from a NetworkApi: its feature check, its error
 * callback and a CourierApi3 service it creates. Each method null-checks its argument first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkServicesModule2 {
    public final FeatureCheck provideGateway(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideRepository(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.getErrorCallback();
    }

    public final CourierApi3 provideApiService(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.createService(CourierApi3.class);
    }
}
