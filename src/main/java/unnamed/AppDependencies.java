/*
 * Contract through which callers obtain an Android Context and five other component instances,
 * each from its own getter.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies {
    Context getContext();

    NetworkApi getStorage();

    ScreenComponent getNetworkClient();

    CourierScreen getAuthRepository();

    DatabaseHelper getLocationProvider();

    MiscNavigationApi getAnalytics();
}
