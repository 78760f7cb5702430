package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the AppsFlyer tracker over the application's context, as TrackersModule provides it.
 */
public final class AnalyticsTrackerFactory {
    public final Context appContext;

    public AnalyticsTrackerFactory(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }

    public final AnalyticsTracker create() {
        return new AnalyticsTracker(this.appContext);
    }
}
