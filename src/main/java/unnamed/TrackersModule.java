package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class TrackersModule
{
    public final ExperimentsConfig provideExperimentsConfig(final Context context) {
        d53.f(context, "context");
        // Experiments are kept in a local database, and their JSON handling is set up by
        // JsonConfigurator.INSTANCE.
        return new ExperimentsRepository(new ExperimentsDatabase(context), e83.b(null, JsonConfigurator.INSTANCE, 1, null));
    }

    public final AnalyticsTracker provideAppsFlyerTracker(final Context context) {
        d53.f(context, "context");
        return new AnalyticsTracker(context);
    }

    /**
     * The missing-permission lint check is turned off for the FirebaseAnalytics.getInstance call
     * below.
     */
    @SuppressLint({ "MissingPermission" })
    public final CourierAnalytics provideFirebaseTracker(final Context context) {
        d53.f(context, "context");
        final CourierAnalytics.Companion companion = CourierAnalytics.Companion;
        final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        d53.e(instance, "getInstance(context)");
        return new CourierAnalytics(instance);
    }

    public final Preferences providePreferencesProvider(final Context context) {
        d53.f(context, "context");
        return new Preferences(context);
    }

    /**
     * Returns the screen flow the component already holds and creates nothing new. The check
     * labels the argument experimentsApi.
     */
    public final RemoteConfig2 provideExperiments(final ScreenComponent screenComponent) {
        d53.f(screenComponent, "experimentsApi");
        return screenComponent.getScreenFlow();
    }

    /**
     * Both this tracker and the event logger read the same experiments config and preferences.
     */
    public final SentryTracker provideSentryTracker(final ExperimentsConfig experimentsConfig, final Preferences preferences) {
        d53.f(experimentsConfig, "experimentsConfig");
        d53.f(preferences, "preferencesProvider");
        return new SentryTracker(experimentsConfig, preferences);
    }

    /**
     * The five trackers are merged into one TrackManager, returned as CourierScreen. The arguments
     * must follow TrackManager's constructor order.
     */
    public final CourierScreen provideTracker(final CourierAnalytics courierAnalytics, final ExperimentsConfig experimentsConfig, final AnalyticsTracker analyticsTracker, final EventLogger eventLogger, final SentryTracker sentryTracker) {
        d53.f(courierAnalytics, "firebaseTracker");
        d53.f(experimentsConfig, "experimentsConfig");
        d53.f(analyticsTracker, "appsFlyerTracker");
        d53.f(eventLogger, "dcTracker");
        d53.f(sentryTracker, "sentryTracker");
        return new TrackManager(courierAnalytics, experimentsConfig, analyticsTracker, eventLogger, sentryTracker);
    }

    public final EventLogger provideDcTracker(final ExperimentsConfig experimentsConfig, final Preferences preferences) {
        d53.f(experimentsConfig, "experimentsConfig");
        d53.f(preferences, "preferencesProvider");
        return new EventLogger(experimentsConfig, preferences);
    }
}
