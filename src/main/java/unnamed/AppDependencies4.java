/*
 * Exposes an Android Context and four services that dependent components obtain through one
 * interface.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies4 {
    Context getContext();

    NetworkApi getAnalytics();

    CourierScreen getSessionManager();

    DatabaseHelper getImageLoader();

    LocationApi getRouter();
}
