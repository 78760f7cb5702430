/*
 * Builds the analytics tracking graph from a Context. The Firebase, AppsFlyer, event-logger and
 * Sentry trackers and an experiments config are created separately. provideTracker then merges
 * them into one TrackManager, returned as a CourierScreen. provideCourierScreen runs the whole
 * chain in one call and makes new tracker objects each time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class TrackersModule
{
    public final ExperimentsConfig provideExperimentsConfig(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call creates a new database and a Json built from Json.Default with
        // JsonConfigurator, so the repository's decoding ignores unknown keys.
        return new ExperimentsRepository(new ExperimentsDatabase(context), JsonKt.Json(Json.Default, JsonConfigurator.INSTANCE));
    }

    public final AnalyticsTracker provideAppsFlyerTracker(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new AnalyticsTracker(context);
    }

    /**
     * Silences the lint MissingPermission check for this method only.
     */
    @SuppressLint({ "MissingPermission" })
    public final CourierAnalytics provideFirebaseTracker(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final CourierAnalytics.Companion companion = CourierAnalytics.Companion;
        final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // Throws if getInstance returns null, before any tracker is built.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        return new CourierAnalytics(instance);
    }

    public final Preferences providePreferencesProvider(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Preferences(context);
    }

    public final RemoteConfig2 provideExperiments(final ScreenComponent screenComponent) {
        Intrinsics.checkNotNullParameter(screenComponent, "experimentsApi");
        // Returns the component's own getScreenFlow value instead of building a new one.
        return screenComponent.getScreenFlow();
    }

    public final SentryTracker provideSentryTracker(final ExperimentsConfig experimentsConfig, final Preferences preferences) {
        Intrinsics.checkNotNullParameter(experimentsConfig, "experimentsConfig");
        Intrinsics.checkNotNullParameter(preferences, "preferencesProvider");
        return new SentryTracker(experimentsConfig, preferences);
    }

    public final CourierScreen provideTracker(final CourierAnalytics courierAnalytics, final ExperimentsConfig experimentsConfig, final AnalyticsTracker analyticsTracker, final EventLogger eventLogger, final SentryTracker sentryTracker) {
        // Each check throws with the name given, before TrackManager is built.
        Intrinsics.checkNotNullParameter(courierAnalytics, "firebaseTracker");
        Intrinsics.checkNotNullParameter(experimentsConfig, "experimentsConfig");
        Intrinsics.checkNotNullParameter(analyticsTracker, "appsFlyerTracker");
        Intrinsics.checkNotNullParameter(eventLogger, "dcTracker");
        Intrinsics.checkNotNullParameter(sentryTracker, "sentryTracker");
        // The result is a TrackManager exposed as CourierScreen. Its arguments keep the same order
        // as this method's parameters.
        return new TrackManager(courierAnalytics, experimentsConfig, analyticsTracker, eventLogger, sentryTracker);
    }

    /**
     * The tracker from its three roots (ModuleFactory2): the five trackers built by this module's
     * provisions and merged by provideTracker.
     */
    public final CourierScreen provideCourierScreen(final Context context, final ExperimentsConfig experimentsConfig, final Preferences preferences) {
        // Java evaluates the arguments left to right: the Firebase tracker, the AppsFlyer tracker,
        // the event logger, then the Sentry tracker. The event logger and the Sentry tracker share
        // the same experimentsConfig and preferences.
        return provideTracker(provideFirebaseTracker(context), experimentsConfig, provideAppsFlyerTracker(context), provideDcTracker(experimentsConfig, preferences), provideSentryTracker(experimentsConfig, preferences));
    }

    public final EventLogger provideDcTracker(final ExperimentsConfig experimentsConfig, final Preferences preferences) {
        Intrinsics.checkNotNullParameter(experimentsConfig, "experimentsConfig");
        Intrinsics.checkNotNullParameter(preferences, "preferencesProvider");
        // Built from the same two inputs as provideSentryTracker.
        return new EventLogger(experimentsConfig, preferences);
    }
}
