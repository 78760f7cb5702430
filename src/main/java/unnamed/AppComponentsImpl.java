/*
 * Supplies the dependencies an AppComponents consumer asks for. Most getters look the type up in
 * the locator by its Kotlin class and cast the result. The analytics getter asks the graph for its
 * track manager, and the context is returned as stored. Nothing is cached here, so each getter
 * reflects whatever the locator or graph holds at the time of the call.
 */
package unnamed;

import android.content.Context;

public final class AppComponentsImpl implements AppComponents {

    public final Context context;
    public final ScrollableSource graph;
    public final ComponentResolver locator;

    public AppComponentsImpl(ComponentResolver locator, Context context, ScrollableSource graph) {
        this.locator = locator;
        this.context = context;
        this.graph = graph;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public NetworkApi getPreferences() {
        // The cast throws ClassCastException if the locator maps this class to an object of
        // another type.
        return (NetworkApi) this.locator.get(ReflectionHelper.kotlinClass(NetworkApi.class));
    }

    @Override
    public ScreenComponent getNetworkClient() {
        return (ScreenComponent) this.locator.get(ReflectionHelper.kotlinClass(ScreenComponent.class));
    }

    @Override
    public TrackManager getAnalytics() {
        return this.graph.getTrackManager();
    }

    @Override
    public DatabaseHelper getImageLoader() {
        return (DatabaseHelper) this.locator.get(ReflectionHelper.kotlinClass(DatabaseHelper.class));
    }

    @Override
    public TabSource getDatabase() {
        return (TabSource) this.locator.get(ReflectionHelper.kotlinClass(TabSource.class));
    }

    @Override
    public WorkPreferencesApi getLocationProvider() {
        return (WorkPreferencesApi) this.locator.get(ReflectionHelper.kotlinClass(WorkPreferencesApi.class));
    }

    @Override
    public FreeSlotsApi getSessionStore() {
        return (FreeSlotsApi) this.locator.get(ReflectionHelper.kotlinClass(FreeSlotsApi.class));
    }

    @Override
    public ScreenFactory getClock() {
        // The registry holds no timetable: its screen's provider, new on each call.
        return new TimetableScreenProvider();
    }

    @Override
    public SessionProvider getScheduler() {
        return (SessionProvider) this.locator.get(ReflectionHelper.kotlinClass(SessionProvider.class));
    }
}
