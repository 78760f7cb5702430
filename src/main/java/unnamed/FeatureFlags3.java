/*
 * Answers RemoteConfig2 queries from two stored config objects. Flags with an override read a
 * nullable Boolean from experimentsConfig first and fall back to firebaseConfig only when it is
 * null. Most other members forward straight to a firebaseConfig method, some by string key through
 * isFeatureOn and a few through resolveFlag, while isFlagJ2 returns a constant. Nothing is cached,
 * so each call reads its source again and results follow whatever those objects return at that
 * moment. The methods share no state beyond the three final fields set in the constructor.
 */
package unnamed;

import android.content.SharedPreferences;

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

public final class FeatureFlags3 implements RemoteConfig2 {
    public final ExperimentsConfig experimentsConfig;
    public final FirebaseConfig firebaseConfig;
    public final SharedPreferences sharedPreferences;

    /**
     * Stores the three collaborators without null checks. A null experimentsConfig or
     * firebaseConfig shows up only when a method that reads it is called.
     */
    public FeatureFlags3(ExperimentsConfig experimentsConfig, FirebaseConfig firebaseConfig, SharedPreferences sharedPreferences) {
        this.experimentsConfig = experimentsConfig;
        this.firebaseConfig = firebaseConfig;
        this.sharedPreferences = sharedPreferences;
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagA() {
        // Override pattern: if experimentsConfig.getFlagA() returns Boolean.FALSE the result is
        // false even when firebaseConfig.isFlagA() is true, and firebaseConfig is not consulted.
        // Only a null lets the firebaseConfig value through. isFlagB, isFlagLowerC, isFlagLowerE,
        // isFlagLowerH and isFlagLowerI use the same two-step rule.
        Boolean a = this.experimentsConfig.getFlagA();
        return a == null ? this.firebaseConfig.isFlagA() : a.booleanValue();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagB() {
        Boolean b = this.experimentsConfig.getFlagB();
        return b == null ? this.firebaseConfig.isFlagB() : b.booleanValue();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagC() {
        // No experiments override for this flag. Only firebaseConfig decides, unlike isFlagA and
        // isFlagB.
        return this.firebaseConfig.isFlagC();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagC2() {
        return this.firebaseConfig.isFlagC2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerC() {
        Boolean c = this.experimentsConfig.getFlagLowerC();
        return c == null ? this.firebaseConfig.isFlagLowerC() : c.booleanValue();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagD() {
        return this.firebaseConfig.isFlagD();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerD() {
        // resolveFlag passes the remote value through, so this equals
        // firebaseConfig.isNewFreeSlotsFeature(). The same is true of isFlagLowerJ,
        // isLocationManagerEnabled, isFlagJ, isVkMapsEnabled and the fallback in isFlagX2. A change to
        // resolveFlag changes all of these at once.
        return resolveFlag("new_free_slots_feature_3_27_0", this.firebaseConfig.isNewFreeSlotsFeature());
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagE() {
        return this.firebaseConfig.isFlagE();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerE() {
        Boolean e = this.experimentsConfig.getFlagLowerE();
        return e == null ? this.firebaseConfig.isFlagLowerE() : e.booleanValue();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerF() {
        return this.firebaseConfig.isFlagLowerF();
    }

    /**
     * Plain forwarding like isFlagC: experimentsConfig is never read, so experiments cannot change
     * this value.
     */
    @Override // unnamed.RemoteConfig2
    public boolean isFlagG2() {
        return this.firebaseConfig.isFlagG2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerG() {
        return this.firebaseConfig.isFlagLowerG();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagH2() {
        return this.firebaseConfig.isFlagH2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerH() {
        Boolean h = this.experimentsConfig.getFlagLowerH();
        return h == null ? this.firebaseConfig.isFlagLowerH() : h.booleanValue();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagI2() {
        return this.firebaseConfig.isFlagI2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerI() {
        Boolean i = this.experimentsConfig.getFlagLowerI();
        return i == null ? this.firebaseConfig.isFlagLowerI() : i.booleanValue();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagJ2() {
        // Constant false. Neither config object is read, so no remote or experiment value can turn
        // this flag on.
        return false;
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerJ() {
        return resolveFlag("slot_closure_feature_3_27_0", this.firebaseConfig.isSlotClosureFeature());
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagK2() {
        return this.firebaseConfig.isFlagK2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerK() {
        return this.firebaseConfig.isFlagLowerK();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagL2() {
        return this.firebaseConfig.isFlagL2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerL() {
        return this.firebaseConfig.isFlagLowerL();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagM2() {
        return this.firebaseConfig.isFlagM2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerM() {
        // The reverse of the usual split: only experimentsConfig is read, through a primitive
        // boolean getter, so there is no null case and no firebaseConfig fallback.
        return this.experimentsConfig.isFlagLowerM();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagN() {
        return this.firebaseConfig.isFlagN();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagN2() {
        return this.firebaseConfig.isFlagN2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerO() {
        return this.firebaseConfig.isFlagLowerO();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagO2() {
        return this.firebaseConfig.isFlagO2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerQ() {
        // Backed by firebaseConfig.isAcrossNavigationEnabled rather than a getter named after this
        // flag, with no experiments override.
        return this.firebaseConfig.isAcrossNavigationEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagQ2() {
        return this.firebaseConfig.isFlagQ2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagR2() {
        return this.firebaseConfig.isFlagR2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagS() {
        return this.firebaseConfig.isFlagS();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagS2() {
        return this.firebaseConfig.isFlagS2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagLowerT() {
        Boolean t = this.experimentsConfig.getFlagLowerT();
        // Same override step as isFlagA, but the fallback is the enable state of the model
        // firebaseConfig.getReads() returns, the same object getReportsFeature hands out. A null
        // model would make this fallback throw NullPointerException, while getReportsFeature would
        // simply return null.
        return t == null ? this.firebaseConfig.getReads().isEnable() : t.booleanValue();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagT2() {
        return this.firebaseConfig.isFlagT2();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagV() {
        return this.firebaseConfig.isFlagV();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagX2() {
        Boolean j = this.experimentsConfig.getEducationFeature();
        // Two steps. A non-null experimentsConfig.getEducationFeature() wins outright. For null,
        // resolveFlag returns firebaseConfig.isEducationFeatureEnabled() unchanged, so a null
        // override plus a remote true gives true.
        return j == null ? resolveFlag("education_feature_3_9_22_0", this.firebaseConfig.isEducationFeatureEnabled()) : j.booleanValue();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagY() {
        return this.firebaseConfig.isFlagY();
    }

    @Override // unnamed.RemoteConfig2
    public long getThresholdA() {
        // Returned exactly as firebaseConfig gives it, with no clamping, default or unit
        // conversion here. getThresholdE behaves the same.
        return this.firebaseConfig.getThresholdA();
    }

    @Override // unnamed.RemoteConfig2
    public long getThresholdE() {
        return this.firebaseConfig.getThresholdE();
    }

    @Override // unnamed.RemoteConfig2
    public ActivenessHelpModel getActivenessHelp() {
        // Model getters return the firebaseConfig object directly, with no experiments override
        // and no null substitution, so a null from firebaseConfig reaches the caller as null. This
        // holds for every model getter down to getVisionFeature.
        return this.firebaseConfig.getActivenessHelpValue();
    }

    @Override // unnamed.RemoteConfig2
    public AppealFeatureModel getAppealFeature() {
        return this.firebaseConfig.getAppealFeature();
    }

    @Override // unnamed.RemoteConfig2
    public AttestModel getAttest() {
        return this.firebaseConfig.getAttest();
    }

    @Override // unnamed.RemoteConfig2
    public BatchRewardInfoValuesModel getBatchRewardInfoValues() {
        return this.firebaseConfig.getBatchRewardInfoValue();
    }

    @Override // unnamed.RemoteConfig2
    public BeaconsFeatureModel getBeaconsFeature() {
        return this.firebaseConfig.getBeaconsFeature();
    }

    @Override // unnamed.RemoteConfig2
    public CheckInternetFeatureModel getCheckInternetFeature() {
        // When tracing a value, follow the firebaseConfig method name, which differs from the
        // interface name in several getters. Examples are getCheckInternet here, and
        // getOrderBonus, getCovidData, getTypeManualStop, getReadMe, getReads and
        // getUnacceptedWarning below.
        return this.firebaseConfig.getCheckInternet();
    }

    @Override // unnamed.RemoteConfig2
    public CityOrderBonusesModel getCityOrderBonuses() {
        return this.firebaseConfig.getOrderBonus();
    }

    @Override // unnamed.RemoteConfig2
    public ConditionsForPersonalDataModel getConditionsForPersonalData() {
        return this.firebaseConfig.getConditionsForPersonalData();
    }

    @Override // unnamed.RemoteConfig2
    public CovidDataFeatureModel getCovidDataFeature() {
        return this.firebaseConfig.getCovidData();
    }

    @Override // unnamed.RemoteConfig2
    public LocationDiffModel getLocationDiff() {
        return this.firebaseConfig.getLocationDiff();
    }

    @Override // unnamed.RemoteConfig2
    public LocationProblemsTimeDeltaModel getLocationProblemsTimeDelta() {
        return this.firebaseConfig.getLocationProblemsTimeDelta();
    }

    @Override // unnamed.RemoteConfig2
    public LocationTimeoutModel getLocationTimeout() {
        return this.firebaseConfig.getLocationTimeout();
    }

    @Override // unnamed.RemoteConfig2
    public LoyaltyModel getLoyalty() {
        return this.firebaseConfig.getLoyalty();
    }

    @Override // unnamed.RemoteConfig2
    public TypeManualStopModel getManualStopType() {
        return this.firebaseConfig.getTypeManualStop();
    }

    @Override // unnamed.RemoteConfig2
    public NotificationsFeatureModel getNotificationsFeature() {
        return this.firebaseConfig.getNotificationsFeature();
    }

    @Override // unnamed.RemoteConfig2
    public OnboardingFeatureModel getOnboardingFeature() {
        return this.firebaseConfig.getOnboardingFeature();
    }

    @Override // unnamed.RemoteConfig2
    public OnboardingTestValueModel getOnboardingTestValue() {
        return this.firebaseConfig.getOnboardingTestValues();
    }

    @Override // unnamed.RemoteConfig2
    public OtherCountryBlockModel getOtherCountryBlock() {
        return this.firebaseConfig.getOtherCountryBlock();
    }

    @Override // unnamed.RemoteConfig2
    public PrivilegedListModel getPrivilegedList() {
        return this.firebaseConfig.getPrivilegedList();
    }

    @Override // unnamed.RemoteConfig2
    public ProblemsContentModel getProblemsContent() {
        return this.firebaseConfig.getProblemsContent();
    }

    @Override // unnamed.RemoteConfig2
    public ReadMeFeatureModel getReadMeFeature() {
        return this.firebaseConfig.getReadMe();
    }

    @Override // unnamed.RemoteConfig2
    public ReferralValueModel getReferralValue() {
        return this.firebaseConfig.getReferralValue();
    }

    @Override // unnamed.RemoteConfig2
    public RefreshLocationModel getRefreshLocation() {
        return this.firebaseConfig.getRefreshLocation();
    }

    @Override // unnamed.RemoteConfig2
    public ReportsFeatureModel getReportsFeature() {
        // The same object isFlagLowerT falls back to, so a change in what getReads returns affects
        // both methods.
        return this.firebaseConfig.getReads();
    }

    @Override // unnamed.RemoteConfig2
    public RiderSecModel getRiderSec() {
        return this.firebaseConfig.getRiderSec();
    }

    @Override // unnamed.RemoteConfig2
    public SelfEmployedFeatureModel getSelfEmployedFeature() {
        return this.firebaseConfig.getSelfEmployedFeature();
    }

    @Override // unnamed.RemoteConfig2
    public SelfEmploymentSettingsModel getSelfEmploymentSettings() {
        return this.firebaseConfig.getSelfEmploymentSettings();
    }

    @Override // unnamed.RemoteConfig2
    public SentryModel getSentry() {
        return this.firebaseConfig.getSentry();
    }

    @Override // unnamed.RemoteConfig2
    public TakePhotoInfoModel getTakePhotoInfo() {
        return this.firebaseConfig.getTakePhotoInfo();
    }

    @Override // unnamed.RemoteConfig2
    public TimetableInfoValueModel getTimetableInfo() {
        return this.firebaseConfig.getTimetableInfoValue();
    }

    /**
     * A boolean read from firebaseConfig alone, placed among the model getters. It is independent
     * of the model getTimetableInfo returns.
     */
    @Override // unnamed.RemoteConfig2
    public boolean isNewTimetableEnabled() {
        return this.firebaseConfig.isNewTimetableEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public TipsCardModel getTipsCard() {
        return this.firebaseConfig.getTipsCard();
    }

    @Override // unnamed.RemoteConfig2
    public UnacceptedWarningFeatureModel getUnacceptedWarningFeature() {
        return this.firebaseConfig.getUnacceptedWarning();
    }

    @Override // unnamed.RemoteConfig2
    public VisionFeatureModel getVisionFeature() {
        return this.firebaseConfig.getVisionFeature();
    }

    // The key is not consulted; the remote value is returned as is.
    public final boolean resolveFlag(String key, boolean remoteValue) {
        return remoteValue;
    }

    @Override // unnamed.RemoteConfig2
    public boolean isLocationManagerEnabled() {
        return resolveFlag("use_android_location_feature_3_13_1", this.firebaseConfig.isUseAndroidLocationFeature());
    }

    @Override // unnamed.RemoteConfig2
    public boolean isBackgroundSendEnabled() {
        // Several boolean getters map to differently named firebaseConfig methods:
        // isStartForegroundServiceOnMainThread here, isUpdatingOrdersEnabled for
        // isPushOrdersEnabled, isNewActivenessEnabled for isFeatureEnabled, canPauseManually for
        // isBreaksEnabled and isRemoteFeatureEnabled for isRemoteFlagEnabled.
        return this.firebaseConfig.isStartForegroundServiceOnMainThread();
    }

    @Override // unnamed.RemoteConfig2
    public long getLocationUpdateIntervalSeconds() {
        // The getLocationInterval value passes through unchanged. No conversion to the seconds
        // this method's name mentions happens here.
        return this.firebaseConfig.getLocationInterval();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isTrackingEnabled() {
        return this.firebaseConfig.isTrackingEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public long getLocationThresholdSeconds() {
        return this.firebaseConfig.getLocationThresholdSeconds();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isPushOrdersEnabled() {
        return this.firebaseConfig.isUpdatingOrdersEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isShiftFeatureEnabled() {
        return this.firebaseConfig.isShiftFeatureEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isJniBitmapEnabled() {
        return this.firebaseConfig.isJniBitmapEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFlagJ() {
        return resolveFlag("new_vehicle_type_feature_3_27_0", this.firebaseConfig.isNewVehicleTypeFeature());
    }

    @Override // unnamed.RemoteConfig2
    public boolean isVkMapsEnabled() {
        return resolveFlag("use_vk_maps_feature_3_14_1", this.firebaseConfig.isUseVkMapsFeature());
    }

    @Override // unnamed.RemoteConfig2
    public boolean isBeaconsEnabled() {
        return this.firebaseConfig.isBeaconsFeatureEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isLoyaltyEnabled() {
        // String-key pattern: firebaseConfig.isFeatureOn is called with the key and false as the
        // second argument, with no experiments override. This check and the model getLoyalty
        // returns come from separate firebaseConfig calls and are not tied to each other here.
        return this.firebaseConfig.isFeatureOn("loyalty_program_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFeatureEnabled() {
        return this.firebaseConfig.isNewActivenessEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isReferralEnabled() {
        // Read from getReferralFeatureEnabled, independent of the model getReferralValue returns.
        return this.firebaseConfig.getReferralFeatureEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isDarkModeAvailable() {
        // Keys are plain strings, so a misspelled key still compiles and gets whatever isFeatureOn
        // returns for it.
        return this.firebaseConfig.isFeatureOn("dark_mode_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isSelfEmploymentEnabled() {
        return this.firebaseConfig.isFeatureOn("self_employment_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isAutoAcceptAvailable() {
        return this.firebaseConfig.isFeatureOn("auto_accept_available", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isTooltipsEnabled() {
        return this.firebaseConfig.isFeatureOn("tooltips_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean getCoordinatesConfig() {
        return this.firebaseConfig.isFeatureOn("free_float_coordinates_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean getSlotsConfig() {
        return this.firebaseConfig.isFeatureOn("free_float_slots_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isExtraFeatureEnabled() {
        return this.firebaseConfig.isFeatureOn("activeness_tournaments_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isJobOfferRequired() {
        return this.firebaseConfig.isFeatureOn("job_offer_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isWorkShiftEnabled() {
        // Reads the same firebaseConfig.isNewFreeSlotsFeature() as isFlagLowerD, but directly
        // rather than through resolveFlag. The two agree only while resolveFlag passes values
        // through unchanged.
        return this.firebaseConfig.isNewFreeSlotsFeature();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isStartupScreenEnabled() {
        // Unlike every other isFeatureOn call in this class, this one passes true as the second
        // argument.
        return this.firebaseConfig.isFeatureOn("startup_screen_feature", true);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isClosedOrderScreenEnabled() {
        return this.firebaseConfig.isFeatureOn("closed_order_screen_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFileTypeApiEnabled() {
        return this.firebaseConfig.isFeatureOn("offer_file_type_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isEnabled() {
        // The generic name isEnabled is backed by the heat_map_surge_feature key. That string is
        // the only link between this method and the setting it reads.
        return this.firebaseConfig.isFeatureOn("heat_map_surge_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isCloseNewOfferFlagEnabled() {
        return this.firebaseConfig.isFeatureOn("close_new_offer_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isCourierNavigationDisabled() {
        // isCourierNavigationDisabled, isTipsDisabled and isBlocked return the isFeatureOn result
        // as is, with no negation. A true from firebaseConfig means true from these negatively
        // named methods.
        return this.firebaseConfig.isFeatureOn("courier_navigation_disabled", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isSettingsTrackingEnabled() {
        return this.firebaseConfig.isFeatureOn("settings_tracking_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isBreaksEnabled() {
        return this.firebaseConfig.canPauseManually();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isTipsDisabled() {
        return this.firebaseConfig.isFeatureOn("order_tips_disabled", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isActivenessEnabled() {
        return this.firebaseConfig.isFeatureOn("order_activeness_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isTariffEnabled() {
        return this.firebaseConfig.isFeatureOn("tariff_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isBlocked() {
        return this.firebaseConfig.isFeatureOn("order_list_blocked", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isOrderFeatureEnabled() {
        return this.firebaseConfig.isFeatureOn("order_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isPhotoControlEnabled() {
        return this.firebaseConfig.isFeatureOn("photo_control_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isPhotoAutoUploadEnabled() {
        return this.firebaseConfig.isFeatureOn("photo_auto_upload_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isRetryOnErrorEnabled() {
        return this.firebaseConfig.isFeatureOn("upload_retry_on_error_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isIncentivesEnabled() {
        return this.firebaseConfig.isFeatureOn("incentives_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isCourierOnline() {
        return this.firebaseConfig.isFeatureOn("courier_online_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isOfflineMode() {
        // Each key-based check issues its own isFeatureOn call on every invocation. No result is
        // stored in this class.
        return this.firebaseConfig.isFeatureOn("offline_mode_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isRemoteFlagEnabled() {
        return this.firebaseConfig.isRemoteFeatureEnabled();
    }

    @Override // unnamed.RemoteConfig2
    public boolean isNewHistoryEnabled() {
        return this.firebaseConfig.isFeatureOn("new_history_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isLocationBusEnabled() {
        return this.firebaseConfig.isFeatureOn("location_bus_feature", false);
    }

    @Override // unnamed.RemoteConfig2
    public boolean isFarewellEnabled() {
        // Last of the key-based checks, same pattern and false second argument as
        // isLoyaltyEnabled.
        return this.firebaseConfig.isFeatureOn("farewell_feature", false);
    }
}
