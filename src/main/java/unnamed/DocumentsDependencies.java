package unnamed;

import android.content.Context;

/**
 * What the order history's graph (DocumentsManager) takes from the app; ServiceLocator gives it
 * from the app's dependency aggregate.
 */
public interface DocumentsDependencies {
    Context getContext();

    NetworkApi getRemoteConfig();

    ScreenComponent getFeatureFlags();

    DatabaseHelper getUserSession();

    Gateway getStorage();

    AnalyticsTracker getAnalyticsTracker();
}
