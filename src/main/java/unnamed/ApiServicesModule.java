/*
 * Hands out three objects taken from one NetworkApi: its feature check, its error callback, and an
 * UploadApi service that it creates. Each method rejects a null NetworkApi before using it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiServicesModule {

    public final FeatureCheck provideGateway(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideOrdersApi(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.getErrorCallback();
    }

    public final UploadApi provideWalletApi(NetworkApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.createService(UploadApi.class);
    }
}
