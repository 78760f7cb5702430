/*
 * Read-only view of the rider app's remote settings: boolean switches, two long thresholds and
 * typed models from the businesslayer models package. Nothing here has a default, so every
 * implementation must answer each getter. RemoteConfig2 extends this interface with more switches,
 * and RiderApiFactory supplies that wider type, so one object answers both sets. No refresh or
 * change listener is declared, so values are read on demand and how fresh they are depends on the
 * implementation.
 */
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

public interface RiderConfig {

    TipsCardModel getTipsCard();

    BatchRewardInfoValuesModel getBatchRewardInfoValues();

    /**
     * Each flag is its own getter even when names share a letter, such as isFlagC, isFlagLowerC
     * and isFlagC2, so an implementation may answer them differently.
     */
    boolean isFlagC();

    boolean isFlagD();

    boolean isFlagE();

    CityOrderBonusesModel getCityOrderBonuses();

    OnboardingTestValueModel getOnboardingTestValue();

    boolean isLocationManagerEnabled();

    VisionFeatureModel getVisionFeature();

    boolean isFlagJ();

    ReferralValueModel getReferralValue();

    SentryModel getSentry();

    boolean isVkMapsEnabled();

    boolean isFlagN();

    OtherCountryBlockModel getOtherCountryBlock();

    SelfEmployedFeatureModel getSelfEmployedFeature();

    LoyaltyModel getLoyalty();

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

    /**
     * One of the two long values here, alongside getThresholdE; this declaration fixes no unit, so
     * check the implementation before comparing it with a duration.
     */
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

    boolean isFlagN2();

    boolean isFlagLowerO();

    boolean isFlagO2();

    CovidDataFeatureModel getCovidDataFeature();

    LocationDiffModel getLocationDiff();

    boolean isFlagLowerQ();

    boolean isFlagQ2();

    /**
     * Returns the whole beacons model; RemoteConfig2 separately declares isBeaconsEnabled, and
     * this interface does not link the two.
     */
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

}
