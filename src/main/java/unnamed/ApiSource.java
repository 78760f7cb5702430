package unnamed;

import android.content.Context;

/**
 * What the app's network layer is built from; ComponentHolder answers each question when
 * ApiFactory asks it.
 */
public interface ApiSource {
    Context getContext();

    AuthorizationProvider getAuthorization();

    ExperimentsConfig getExperiments();

    TrackManager getTrackManager();

    IntentLauncher createIntentLauncher();
}
