/*
 * Declares getters through which a component reads its collaborators, starting with an Android
 * Context; implementers supply each object, and the interface says nothing about how they are
 * created or how long they live.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies8 {
    Context getContext();

    TabItem getNotifier();

    TabFactory getEventBus();

    ActivenessApi2 getCrashReporter();

    ScreenProvider getScheduler();

    DualProvider getUserRepository();

    FragmentProvider2 getTracker();

    ScreenComponent getRepository();

    Scheduler getClock();

    FeatureFlags getFeatureFlags();

    GoalSource getImageLoader();

    TabSource getLocationProvider();

    DatabaseHelper getPreferences();

    CourierScreen getAnalyticsTracker();

    ScreenController getOrderManager();

    ResourceFactory getSessionStore();

    ConfigSource getConfigSource();

    NetworkApi getStorage();
}
