package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A feature graph's module for its routers: the app-wide router from the navigation API, and a
 * new router for the feature's own child screens.
 */
public final class RouterModule {

    public final GlobalRouter provideRouter(DatabaseHelper navigationApi) {
        Intrinsics.checkNotNullParameter(navigationApi, "navigationApi");
        return navigationApi.getGlobalRouter();
    }

    public final LocalRouter provideLocalRouter() {
        return new LocalRouter();
    }
}
