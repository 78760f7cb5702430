/*
 * Provides dependencies for injection: an authorisation manager from the global locator,
 * preferences and a WorkManager built from a context, and a config object taken from a screen
 * component.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {

    public final AuthorisationManager provideEventTracker() {
        AuthorisationManager AuthorisationManager = ServiceLocator2.get(AuthorisationManager.class);
        return AuthorisationManager;
    }

    public final Preferences provideSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Preferences(context);
    }

    public final RemoteConfig2 provideExperimentsConfig(ScreenComponent experimentsApi) {
        Intrinsics.checkNotNullParameter(experimentsApi, "experimentsApi");
        return experimentsApi.getScreenFlow();
    }

    public final WorkManager provideTagManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // WorkManager.getInstance returns the process-wide instance, so each call hands out the
        // same object rather than a new one.
        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        return workManager;
    }
}
