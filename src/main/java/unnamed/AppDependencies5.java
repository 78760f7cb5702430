/*
 * Contract supplying an Android Context and five collaborators; each getter's return type, not its
 * name, says what it yields.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies5 {
    Context getContext();

    NetworkApi getNavigation();

    ScreenComponent getRemoteConfig();

    TrackManager getAnalytics();

    DocumentsNavigator getSessionStore();

    CameraFragmentFactory getPreferences();
}
