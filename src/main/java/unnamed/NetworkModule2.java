/*
 * Provider methods that take API objects from a NetworkApi. Two return objects the NetworkApi
 * already exposes, and three ask it to create a service for an interface class. Each fails fast on
 * a null networkApi through the Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule2 {
    public final FeatureCheck provideAuthApi(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideCacheApi(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getErrorCallback();
    }

    public final CourierApi2 provideUserApi(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        // Each provider makes its own createService call with its own interface class.
        return networkApi.createService(CourierApi2.class);
    }

    public final OfferApi provideOrderApi(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.createService(OfferApi.class);
    }

    public final SiteFileApi provideStatsApi(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.createService(SiteFileApi.class);
    }
}
