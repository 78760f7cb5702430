package unnamed;

import android.content.Context;

public interface AppComponents {
    Context getContext();

    NetworkApi getPreferences();

    ScreenComponent getNetworkClient();

    TrackManager getAnalytics();

    DatabaseHelper getImageLoader();

    TabSource getDatabase();

    WorkPreferencesApi getLocationProvider();

    FreeSlotsApi getSessionStore();

    TimeProvider getClock();

    Scheduler getScheduler();
}
