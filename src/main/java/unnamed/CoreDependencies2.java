/*
 * Groups a Context with six services, including a Scheduler and an IndexedFlowSource, that a
 * component receives through one interface.
 */
package unnamed;

import android.content.Context;

public interface CoreDependencies2 {
    NetworkClient getConfig();

    NetworkApi getAnalytics();

    Context getContext();

    CourierScreen getSessionManager();

    DatabaseHelper getImageLoader();

    IndexedFlowSource getRouter();

    Scheduler getStorage();
}
