package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationModule {
    public final GlobalRouter provideNavigationFlow(DatabaseHelper navigationApi) {
        Intrinsics.checkNotNullParameter(navigationApi, "navigationApi");
        // Whatever the helper's getGlobalRouter returns is handed back; nothing is built here.
        return navigationApi.getGlobalRouter();
    }
}
