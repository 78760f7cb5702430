package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each provider needs a non-null NetworkApi. provideOrdersApi returns its error callback, and
 * provideProfileApi creates an OrderListRestApi.
 */
public final class NetworkModule3 {

    public final FeatureCheck provideGateway(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideOrdersApi(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.getErrorCallback();
    }

    public final OrderListRestApi provideProfileApi(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.createService(OrderListRestApi.class);
    }
}
