/*
 * Static setters that assign NotificationService dependencies straight into its fields. Each
 * method writes the field that matches its parameter type, for example setPreferences stores a
 * TimeManager in timeManager.
 */
package unnamed;

import com.evtevex.rider.notificationservice.NotificationService;

/**
 * Sets the injected dependencies of {@link NotificationService}.
 */
public final class NotificationServiceInjector {
    public static void setEventTracker(NotificationService instance, NotificationInteractor value) {
        instance.interactor = value;
    }

    public static void setLocationSource(NotificationService instance, Preferences value) {
        instance.preferences = value;
    }

    public static void setPreferences(NotificationService instance, TimeManager value) {
        instance.timeManager = value;
    }

    public static void setAnalytics(NotificationService instance, OtpContract value) {
        instance.verifyManager = value;
    }
}
