/*
 * Declares getters that a dependency graph exposes: an Android Context and four app-level objects,
 * each available through its own accessor.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies2 {
    Context getContext();

    NetworkApi getNavigator();

    ScreenComponent getPreferences();

    CourierScreen getTracker();

    MainScreenEntryPoint getAppAction();
}
