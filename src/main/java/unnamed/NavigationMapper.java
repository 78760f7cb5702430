/*
 * Reads the global router from a DatabaseHelper; a null argument throws at the Kotlin parameter
 * check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationMapper {

    public final GlobalRouter extractApi(DatabaseHelper navigationApi) {
        Intrinsics.checkNotNullParameter(navigationApi, "navigationApi");
        return navigationApi.getGlobalRouter();
    }
}
