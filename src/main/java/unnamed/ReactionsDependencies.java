package unnamed;

import android.content.Context;

/**
 * What the problems screens' graph (ReactionsComponent) takes from the app.
 */
public interface ReactionsDependencies {
    Context getContext();

    NetworkApi getNetworkApi();

    ScreenComponent getScreenComponent();

    TrackManager getTrackManager();

    ReactionHandler getReactionHandler();
}
