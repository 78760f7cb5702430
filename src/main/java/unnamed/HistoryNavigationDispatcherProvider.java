/*
 * Returns the router held by the given DatabaseHelper, throwing NullPointerException on a null
 * argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryNavigationDispatcherProvider {
    public final GlobalRouter provideNavigator(DatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(databaseHelper, "navigationApi");
        return databaseHelper.getRouter();
    }
}
