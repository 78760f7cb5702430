package unnamed;

import android.content.Context;

public interface AppComponents {
    Context getContext();

    NetworkApi getPreferences();

    SettingsProvider getNetworkClient();

    TrackManager getAnalytics();

    ImageLoader getImageLoader();

    FreeFloatApi getDatabase();

    WorkPreferencesApi getLocationProvider();

    SessionStore getSessionStore();

    Clock getClock();

    Scheduler getScheduler();
}
