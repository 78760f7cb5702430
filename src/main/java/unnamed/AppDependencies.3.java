package unnamed;

import android.content.Context;

/**
 * Each getter returns the type declared here, whatever its name suggests.
 */
public interface AppDependencies {

    Context getContext();

    NetworkApi getStorage();

    ScreenComponent getAnalytics();

    RemoteConfigStore getRemoteConfig();

    DatabaseHelper getNavigator();

    ResourceProvider getResources();

    PictureLoader getImageLoader();

    FragmentScreen getSession();

}
