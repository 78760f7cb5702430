package unnamed;

/**
 * What features read of the app's dependency aggregate (ScrollableSource): the registry of
 * feature APIs (also named its API registry), the analytics and the app's navigation entry.
 */
public interface ActionContract {
    ComponentResolver getRegistry();

    CourierScreen getCourierScreen();

    Gateway getGateway();

    /** Which one-time hints were shown (the app's TooltipRepository). */
    Scheduler getScheduler();

    default ComponentResolver getApiRegistry() {
        return getRegistry();
    }

    /** The analytics as the manager the app registers (the app's CourierScreen). */
    default TrackManager getTrackManager() {
        return ServiceLocator2.get(TrackManager.class);
    }

    /** The phone's verification (the manager the app registers as OtpContract). */
    default OtpContract getVerifyManager() {
        return ServiceLocator2.get(OtpContract.class);
    }
}
