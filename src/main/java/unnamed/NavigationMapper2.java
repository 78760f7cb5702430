/*
 * Obtains the GlobalRouter from a non-null DatabaseHelper; a null argument is rejected before the
 * call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationMapper2 {

    public final GlobalRouter provideNavigation(DatabaseHelper navigationApi) {
        Intrinsics.checkNotNullParameter(navigationApi, "navigationApi");
        return navigationApi.getGlobalRouter();
    }
}
