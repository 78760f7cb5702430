package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The dashboard's network: the courier API built on the app's main client and the authorization
 * repository that refreshes its tokens.
 */
public final class ActivityModule {
    public final CourierApi provideCourierApi(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.createService(CourierApi.class);
    }

    public final FeatureCheck provideFeatureCheck(NetworkApi networkApi) {
        Intrinsics.checkNotNullParameter(networkApi, "networkApi");
        return networkApi.getFeatureCheck();
    }
}
