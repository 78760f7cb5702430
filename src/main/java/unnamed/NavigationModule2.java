/*
 * Hands out the GlobalRouter held by the given DatabaseHelper; a null helper throws at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationModule2 {
    public final GlobalRouter provideNavController(DatabaseHelper navigationApi) {
        Intrinsics.checkNotNullParameter(navigationApi, "navigationApi");
        return navigationApi.getGlobalRouter();
    }
}
