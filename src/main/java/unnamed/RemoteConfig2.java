package unnamed;

/**
 * The remote config as the app's callers name it: RiderConfig, with the flags
 * and settings its callers read besides.
 */
public interface RemoteConfig2 extends RiderConfig {

    /**
     * The activeness flags (ActivenessInteractorImpl, ProfileInteractorImpl): the loyalty program,
     * the new activeness (its achievements and reports tab) and its tournaments.
     */
    boolean isLoyaltyEnabled();

    boolean isFeatureEnabled();

    /** The profile's flags (ProfileInteractorImpl). */
    boolean isReferralEnabled();

    boolean isDarkModeAvailable();

    boolean isSelfEmploymentEnabled();

    boolean isAutoAcceptAvailable();

    boolean isTooltipsEnabled();

    /** Sent with free float's coordinates event. */
    boolean getCoordinatesConfig();

    /** Sent with free float's slots event. */
    boolean getSlotsConfig();

    boolean isExtraFeatureEnabled();

    /** Whether a new courier's application goes on to sign the job offer (OnboardingInteractorImpl). */
    boolean isJobOfferRequired();

    /** The schedule's start page opens the new free slots in place of free float. */
    boolean isWorkShiftEnabled();

    /** The timetable (DeliverySlotFragment) in place of the schedule screen. */
    boolean isNewTimetableEnabled();

    /** Whether the courier's location is tracked and sent while on shift. */
    boolean isTrackingEnabled();

    /** How old, in seconds, the last fix or the last successful send may be before the location counts as stale. */
    long getLocationThresholdSeconds();

    /** Whether the location service is started from the main thread. */
    boolean isBackgroundSendEnabled();

    /** Whether the location service fetches the courier's offered orders while it runs. */
    boolean isPushOrdersEnabled();

    /** How often, in seconds, the location service asks for a fix. */
    long getLocationUpdateIntervalSeconds();

    /**
     * Whether the start stories open over the main screen after login (on unless the remote config
     * says otherwise: the stories screen goes on to the main screen when there are none).
     */
    boolean isStartupScreenEnabled();

    boolean isShiftFeatureEnabled();

    boolean isJniBitmapEnabled();

    /**
     * Whether the history opens a closed order in the router's closed order screen instead of
     * MiscActivity's.
     */
    boolean isClosedOrderScreenEnabled();

    /**
     * Whether the offer is read and accepted through the file-type API (OfferInteractorImpl) rather
     * than the older offer calls.
     */
    boolean isFileTypeApiEnabled();

    /**
     * Whether the heat map lists its cells with their surge markers (HeatMapInteractor's
     * remoteEnabled); otherwise only the cells are drawn.
     */
    boolean isEnabled();

    /**
     * Whether closing the new-offer notice goes through the file-type action call
     * (NotifyingOfferInteractorImpl).
     */
    boolean isCloseNewOfferFlagEnabled();

    /**
     * Whether CourierNavigator keeps from opening the courier's route.
     */
    boolean isCourierNavigationDisabled();

    /**
     * Whether the shift screen tracks its courier-settings requests.
     */
    boolean isSettingsTrackingEnabled();

    /**
     * Whether the courier can take breaks (the manual pause setting).
     */
    boolean isBreaksEnabled();

    /**
     * The order list's flags (OrderListInteractorImpl): the tips reminder, activeness, tariff,
     * block, order-feature, photo-control and incentives features; the config counts as ready (its
     * defaults stand until fetched).
     */
    boolean isTipsDisabled();

    boolean isActivenessEnabled();

    boolean isTariffEnabled();

    default boolean isConfigReady() {
        return true;
    }

    boolean isBlocked();

    boolean isOrderFeatureEnabled();

    boolean isPhotoControlEnabled();

    /**
     * The onboarding documents' upload settings (DocumentUploadManager): photos sent as soon as they
     * are taken and the upload retried on an error.
     */
    boolean isPhotoAutoUploadEnabled();

    boolean isRetryOnErrorEnabled();

    boolean isIncentivesEnabled();

    /**
     * The order details' settings (OrderDetailsInteractorImpl): beacon scanning at the restaurant
     * (FeatureFlags3 reads it as the Firebase config's beacons feature), the courier shown online,
     * the offline mode and the remote flag.
     */
    boolean isBeaconsEnabled();

    boolean isCourierOnline();

    boolean isOfflineMode();

    boolean isRemoteFlagEnabled();

    /** The dashboard's flags (DataModule): the new history, the status bus, the farewell. */
    boolean isNewHistoryEnabled();

    boolean isLocationBusEnabled();

    boolean isFarewellEnabled();
}
