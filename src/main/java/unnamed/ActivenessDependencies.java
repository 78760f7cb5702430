package unnamed;

import android.content.Context;

/**
 * What the activeness graph (ActivenessComponentImpl) takes from the app: the network, the remote
 * config's holder, the app's context, the tracker, the problems entry and the navigation.
 */
public interface ActivenessDependencies {
    NetworkApi getNetworkApi();

    ScreenComponent getConfigStorage();

    Context getContext();

    TrackManager getTrackManager();

    FragmentProvider2 getTkProvider();

    DatabaseHelper getNavigationHolder();
}
