package unnamed;

import com.evtevex.rider.common.businesslayer.models.ActivenessHelpModel;
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel;
import com.evtevex.rider.common.businesslayer.models.AttestModel;
import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel;
import com.evtevex.rider.common.businesslayer.models.BeaconsFeatureModel;
import com.evtevex.rider.common.businesslayer.models.CheckInternetFeatureModel;
import com.evtevex.rider.common.businesslayer.models.CityOrderBonusesModel;
import com.evtevex.rider.common.businesslayer.models.ConditionsForPersonalDataModel;
import com.evtevex.rider.common.businesslayer.models.CovidDataFeatureModel;
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel;
import com.evtevex.rider.common.businesslayer.models.LocationProblemsTimeDeltaModel;
import com.evtevex.rider.common.businesslayer.models.LocationTimeoutModel;
import com.evtevex.rider.common.businesslayer.models.LoyaltyModel;
import com.evtevex.rider.common.businesslayer.models.NotificationsFeatureModel;
import com.evtevex.rider.common.businesslayer.models.OnboardingFeatureModel;
import com.evtevex.rider.common.businesslayer.models.OnboardingTestValueModel;
import com.evtevex.rider.common.businesslayer.models.OtherCountryBlockModel;
import com.evtevex.rider.common.businesslayer.models.PrivilegedListModel;
import com.evtevex.rider.common.businesslayer.models.ProblemsContentModel;
import com.evtevex.rider.common.businesslayer.models.ReadMeFeatureModel;
import com.evtevex.rider.common.businesslayer.models.ReferralValueModel;
import com.evtevex.rider.common.businesslayer.models.RefreshLocationModel;
import com.evtevex.rider.common.businesslayer.models.ReportsFeatureModel;
import com.evtevex.rider.common.businesslayer.models.RiderSecModel;
import com.evtevex.rider.common.businesslayer.models.SelfEmployedFeatureModel;
import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel;
import com.evtevex.rider.common.businesslayer.models.SentryModel;
import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel;
import com.evtevex.rider.common.businesslayer.models.TimetableInfoValueModel;
import com.evtevex.rider.common.businesslayer.models.TipsCardModel;
import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel;
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel;
import com.evtevex.rider.common.businesslayer.models.VisionFeatureModel;

public interface RemoteConfig2 {

    TipsCardModel getTipsCard();

    BatchRewardInfoValuesModel getBatchRewardInfoValues();

    boolean isFlagC();

    boolean isFlagD();

    boolean isFlagE();

    CityOrderBonusesModel getCityOrderBonuses();

    OnboardingTestValueModel getOnboardingTestValue();

    VisionFeatureModel getVisionFeature();

    boolean isFlagJ();

    ReferralValueModel getReferralValue();

    SentryModel getSentry();

    boolean isVkMapsEnabled();

    boolean isFlagN();

    OtherCountryBlockModel getOtherCountryBlock();

    SelfEmployedFeatureModel getSelfEmployedFeature();

    LoyaltyModel getLoyalty();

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

    AppealFeatureModel getAppealFeature();

    boolean isFlagS();

    AttestModel getAttest();

    TakePhotoInfoModel getTakePhotoInfo();

    boolean isFlagV();

    RefreshLocationModel getRefreshLocation();

    ConditionsForPersonalDataModel getConditionsForPersonalData();

    boolean isFlagY();

    ReadMeFeatureModel getReadMeFeature();

    boolean isFlagA();

    long getThresholdA();

    boolean isFlagB();

    TypeManualStopModel getManualStopType();

    boolean isFlagLowerC();

    boolean isFlagC2();

    boolean isFlagLowerD();

    UnacceptedWarningFeatureModel getUnacceptedWarningFeature();

    boolean isFlagLowerE();

    long getThresholdE();

    boolean isFlagLowerF();

    LocationProblemsTimeDeltaModel getLocationProblemsTimeDelta();

    boolean isFlagLowerG();

    boolean isFlagG2();

    boolean isFlagLowerH();

    boolean isFlagH2();

    boolean isFlagLowerI();

    boolean isFlagI2();

    boolean isFlagLowerJ();

    boolean isFlagJ2();

    boolean isFlagLowerK();

    boolean isFlagK2();

    boolean isFlagLowerL();

    boolean isFlagL2();

    boolean isFlagLowerM();

    boolean isFlagM2();

    TimetableInfoValueModel getTimetableInfo();

    /** The timetable (DeliverySlotFragment) in place of the schedule screen. */
    boolean isNewTimetableEnabled();

    boolean isFlagN2();

    boolean isFlagLowerO();

    boolean isFlagO2();

    CovidDataFeatureModel getCovidDataFeature();

    LocationDiffModel getLocationDiff();

    boolean isFlagLowerQ();

    boolean isFlagQ2();

    BeaconsFeatureModel getBeaconsFeature();

    boolean isFlagR2();

    RiderSecModel getRiderSec();

    boolean isFlagS2();

    boolean isFlagLowerT();

    boolean isFlagT2();

    ActivenessHelpModel getActivenessHelp();

    LocationTimeoutModel getLocationTimeout();

    NotificationsFeatureModel getNotificationsFeature();

    OnboardingFeatureModel getOnboardingFeature();

    SelfEmploymentSettingsModel getSelfEmploymentSettings();

    ProblemsContentModel getProblemsContent();

    CheckInternetFeatureModel getCheckInternetFeature();

    boolean isFlagX2();

    ReportsFeatureModel getReportsFeature();

    PrivilegedListModel getPrivilegedList();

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

    /** Whether locations come from Android's LocationManager instead of the fused location provider. */
    boolean isLocationManagerEnabled();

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
     * The order details' settings (OrderDetailsInteractorImpl): beacon scanning at the restaurant,
     * the courier shown online, the offline mode and the remote flag. No key of the code names
     * them, so they stay off until the remote config pairs keys with them.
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
