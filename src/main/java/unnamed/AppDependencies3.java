/*
 * Declares getters through which an implementation hands out a Context, NetworkApi,
 * DatabaseHelper, Gateway, ImageLoader, ScreenComponent and CourierScreen.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies3 {

    Context getContext();

    NetworkApi getConfig();

    ScreenComponent getPreferences();

    CourierScreen getNetworkMonitor();

    DatabaseHelper getDatabase();

    Gateway getRouter();

    ImageLoader getImageLoader();
}
