package unnamed;

import android.content.Context;

/**
 * What the more-menu's graph (DaggerAutoAcceptComponent) takes from the app, under the names the
 * graph calls: the API clients, the courier's tracker, tooltips and referral, the router, the
 * activeness, documents and self-employment entries and the screens the menu opens.
 */
public interface AutoAcceptDependencies {
    NetworkApi getStorage();

    Context getContext();

    CourierScreen getAnalyticsTracker();

    ActivenessApi2 getCrashReporter();

    GoalSource getImageLoader();

    ScreenComponent getRepository();

    Scheduler getClock();

    DualProvider getUserRepository();

    DatabaseHelper getNavigationApi();

    TabFactory getEventBus();

    TabItem getNotifier();

    ScreenController getOrderManager();
}
