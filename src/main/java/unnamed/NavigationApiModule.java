package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the app-wide router from the navigation API.
 */
public final class NavigationApiModule {

    public final GlobalRouter provideRouter(DatabaseHelper navigationApi) {
        Intrinsics.checkNotNullParameter(navigationApi, "navigationApi");
        return navigationApi.getGlobalRouter();
    }
}
