package unnamed;

/**
 * The remote config as the app's callers name it: the first commit's RiderConfig, with the flags
 * and settings its callers read besides (written from them).
 */
public interface RemoteConfig2 extends RiderConfig {

    /**
     * The activeness flags (ActivenessInteractorImpl, ProfileInteractorImpl). No key of the code
     * names them, so they stay off.
     */
    default boolean isLoyaltyEnabled() {
        return false;
    }

    default boolean isFeatureEnabled() {
        return false;
    }

    /** The profile's flags (ProfileInteractorImpl). No key of the code names them: off. */
    default boolean isReferralEnabled() {
        return false;
    }

    default boolean isDarkModeAvailable() {
        return false;
    }

    default boolean isSelfEmploymentEnabled() {
        return false;
    }

    default boolean isAutoAcceptAvailable() {
        return false;
    }

    default boolean isTooltipsEnabled() {
        return false;
    }

    /** Sent with free float's coordinates event; no key names it: off. */
    default boolean getCoordinatesConfig() {
        return false;
    }

    /** Sent with free float's slots event; no key names it: off. */
    default boolean getSlotsConfig() {
        return false;
    }

    default boolean isExtraFeatureEnabled() {
        return false;
    }

    /** Whether a new courier's application goes on to sign the job offer (OnboardingInteractorImpl); no key names it: off. */
    default boolean isJobOfferRequired() {
        return false;
    }

    /** The schedule's start page opens the new free slots in place of free float; no key names it: off. */
    default boolean isWorkShiftEnabled() {
        return false;
    }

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
     * Whether the start stories open over the main screen after login. No remote key in the code
     * names it; the stories screen decides itself which stories to show, and goes on to the main
     * screen when there are none, so it is on.
     */
    default boolean isStartupScreenEnabled() {
        return true;
    }

    boolean isShiftFeatureEnabled();

    boolean isJniBitmapEnabled();

    /**
     * Whether the history opens a closed order in the router's closed order screen instead of
     * MiscActivity's. No key of the code names this flag, so it stays off until the remote config
     * pairs one with it.
     */
    default boolean isClosedOrderScreenEnabled() {
        return false;
    }

    /**
     * Whether the offer is read and accepted through the file-type API (OfferInteractorImpl) rather
     * than the older offer calls. No key of the code names this flag, so the older calls are used.
     */
    default boolean isFileTypeApiEnabled() {
        return false;
    }

    /**
     * Whether the heat map lists its cells with their surge markers (HeatMapInteractor's
     * remoteEnabled). No key of the code names this flag, so only the cells are drawn.
     */
    default boolean isEnabled() {
        return false;
    }

    /**
     * Whether closing the new-offer notice goes through the file-type action call
     * (NotifyingOfferInteractorImpl). No key of the code names this flag, so it stays off.
     */
    default boolean isCloseNewOfferFlagEnabled() {
        return false;
    }

    /**
     * Whether CourierNavigator keeps from opening the courier's route. No key of the code names
     * this flag, so navigation stays enabled.
     */
    default boolean isCourierNavigationDisabled() {
        return false;
    }

    /**
     * Whether the shift screen tracks its courier-settings requests. No key of the code names this
     * setting, so it stays off until the remote config pairs one with it.
     */
    default boolean isSettingsTrackingEnabled() {
        return false;
    }

    /**
     * Whether the courier can take breaks. No key of the code names this setting; breaks are
     * offered unless the remote config pairs a key with it.
     */
    default boolean isBreaksEnabled() {
        return true;
    }

    /**
     * The order list's flags (OrderListInteractorImpl). No key of the code names them, so the
     * tips reminder, activeness, tariff, block, order-feature, photo-control and incentives
     * features stay off, and the config counts as ready (its defaults stand until fetched).
     */
    default boolean isTipsDisabled() {
        return false;
    }

    default boolean isActivenessEnabled() {
        return false;
    }

    default boolean isTariffEnabled() {
        return false;
    }

    default boolean isConfigReady() {
        return true;
    }

    default boolean isBlocked() {
        return false;
    }

    default boolean isOrderFeatureEnabled() {
        return false;
    }

    default boolean isPhotoControlEnabled() {
        return false;
    }

    /**
     * The onboarding documents' upload settings (DocumentUploadManager): photos sent as soon as they
     * are taken and the upload retried on an error. No key of the code names them: off.
     */
    default boolean isPhotoAutoUploadEnabled() {
        return false;
    }

    default boolean isRetryOnErrorEnabled() {
        return false;
    }

    default boolean isIncentivesEnabled() {
        return false;
    }

    /**
     * The order details' settings (OrderDetailsInteractorImpl): beacon scanning at the restaurant
     * (FeatureFlags3 reads it as the Firebase config's beacons feature), the courier shown online,
     * the offline mode and the remote flag. No key of the code names the last three, so they stay
     * off until the remote config pairs keys with them.
     */
    default boolean isBeaconsEnabled() {
        return false;
    }

    default boolean isCourierOnline() {
        return false;
    }

    default boolean isOfflineMode() {
        return false;
    }

    default boolean isRemoteFlagEnabled() {
        return false;
    }
}
