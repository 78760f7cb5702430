/*
 * Supplies an Android Context plus seven service dependencies through getters, for code built on
 * top of it.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies6 {

    Context getContext();

    NetworkApi getStorage();

    ScreenComponent getAnalytics();

    AddCardRequestApi getRemoteConfig();

    DatabaseHelper getNavigator();

    VkPayApi getResources();

    DashboardMediator getImageLoader();

    FragmentScreen getSession();

}
