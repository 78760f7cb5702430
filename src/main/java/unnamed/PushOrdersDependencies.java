package unnamed;

import android.content.Context;

/** What the push orders' graph takes from the app. */
public interface PushOrdersDependencies {
    NetworkApi getNetworkApi();

    Context getContext();

    TimeProvider getTimeProvider();
}
