package unnamed;

import android.content.Context;

/**
 * A dependency contract exposing a Context and five further components through getters.
 */
public interface Dependencies {
    Context getContext();

    RideDataSource getDispatchers();

    ScreenComponent getPreferences();

    DatabaseHelper getAnalytics();

    SessionStore getSession();

    MiscNavigationApi getRouter();
}
