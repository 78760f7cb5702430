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

    /** The timetable's screen (the schedule's start page opens it while the new timetable is on). */
    ScreenFactory getClock();

    /** The schedule's screen. */
    SessionProvider getScheduler();
}
