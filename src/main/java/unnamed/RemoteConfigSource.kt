/*
 * Declares the remote settings as getters with no parameters, each answering a Boolean flag, a
 * Long, or a settings model. Every return type is non-null except getBatchRewardInfoValue's, so
 * callers need no null checks on the others. An implementation has to supply all of these at once,
 * and a new setting means a new member here and in each implementation.
 */
package unnamed

import com.evtevex.rider.common.businesslayer.models.ActivenessHelpModel
import com.evtevex.rider.common.businesslayer.models.AppealFeatureModel
import com.evtevex.rider.common.businesslayer.models.AttestModel
import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel
import com.evtevex.rider.common.businesslayer.models.BeaconsFeatureModel
import com.evtevex.rider.common.businesslayer.models.CheckInternetFeatureModel
import com.evtevex.rider.common.businesslayer.models.CityOrderBonusesModel
import com.evtevex.rider.common.businesslayer.models.ConditionsForPersonalDataModel
import com.evtevex.rider.common.businesslayer.models.CovidDataFeatureModel
import com.evtevex.rider.common.businesslayer.models.LocationDiffModel
import com.evtevex.rider.common.businesslayer.models.LocationProblemsTimeDeltaModel
import com.evtevex.rider.common.businesslayer.models.LocationTimeoutModel
import com.evtevex.rider.common.businesslayer.models.LoyaltyModel
import com.evtevex.rider.common.businesslayer.models.NotificationsFeatureModel
import com.evtevex.rider.common.businesslayer.models.OnboardingFeatureModel
import com.evtevex.rider.common.businesslayer.models.OnboardingTestValueModel
import com.evtevex.rider.common.businesslayer.models.OtherCountryBlockModel
import com.evtevex.rider.common.businesslayer.models.PrivilegedListModel
import com.evtevex.rider.common.businesslayer.models.ProblemsContentModel
import com.evtevex.rider.common.businesslayer.models.ReadMeFeatureModel
import com.evtevex.rider.common.businesslayer.models.ReferralValueModel
import com.evtevex.rider.common.businesslayer.models.RefreshLocationModel
import com.evtevex.rider.common.businesslayer.models.ReportsFeatureModel
import com.evtevex.rider.common.businesslayer.models.RiderSecModel
import com.evtevex.rider.common.businesslayer.models.SelfEmployedFeatureModel
import com.evtevex.rider.common.businesslayer.models.SelfEmploymentSettingsModel
import com.evtevex.rider.common.businesslayer.models.SentryModel
import com.evtevex.rider.common.businesslayer.models.TakePhotoInfoModel
import com.evtevex.rider.common.businesslayer.models.TimetableInfoValueModel
import com.evtevex.rider.common.businesslayer.models.TipsCardModel
import com.evtevex.rider.common.businesslayer.models.TypeManualStopModel
import com.evtevex.rider.common.businesslayer.models.UnacceptedWarningFeatureModel
import com.evtevex.rider.common.businesslayer.models.VisionFeatureModel

/**
 * The remote feature settings, under the names FirebaseConfigImpl gives them. FeatureFlags3 reads
 * them (as FirebaseConfig) to answer RemoteConfig2.
 */
interface RemoteConfigSource {
    fun getTakePhotoInfo(): TakePhotoInfoModel
    fun isPaymentEnabled(): Boolean
    fun getTipsCard(): TipsCardModel
    fun getNotificationsFeature(): NotificationsFeatureModel
    fun getLoyalty(): LoyaltyModel
    fun isShiftFeatureEnabled(): Boolean
    fun canPauseManually(): Boolean
    fun isBeaconsFeatureEnabled(): Boolean
    fun isMultiOrderEnabled(): Boolean
    fun isSwipeGesturesEnabled(): Boolean
    fun isSelfieFeatureEnabled(): Boolean
    fun isHelpEnabled(): Boolean
    fun isSupportChatEnabled(): Boolean
    fun getCovidData(): CovidDataFeatureModel
    fun isJniBitmapEnabled(): Boolean
    fun getReferralValue(): ReferralValueModel
    fun getSelfEmployedFeature(): SelfEmployedFeatureModel
    fun getBeaconsFeature(): BeaconsFeatureModel
    fun getConditionsForPersonalData(): ConditionsForPersonalDataModel
    fun getPrivilegedList(): PrivilegedListModel
    /**
     * Answers a Boolean like the is-prefixed flags; the get prefix does not mean a model is
     * returned.
     */
    fun getReferralFeatureEnabled(): Boolean
    /**
     * A plain Long with no unit in its type, so its scale is whatever the implementation and its
     * readers agree on; keep both sides in step when changing it.
     */
    fun getPickupTimeout(): Long
    fun getCheckInternet(): CheckInternetFeatureModel
    fun getSentry(): SentryModel
    fun getRoutePointsEnabled(): Boolean
    fun getUnacceptedWarning(): UnacceptedWarningFeatureModel
    fun getShowButtonOpenCameraFeature(): Boolean
    fun getVisionFeature(): VisionFeatureModel
    fun isSlotFeatureEnabled(): Boolean
    fun isVehicleFeatureEnabled(): Boolean
    fun isSelfieDialogEnabled(): Boolean
    fun isNewActivenessEnabled(): Boolean
    fun isWorkTimeEnabled(): Boolean
    fun isChatFeatureEnabled(): Boolean
    /**
     * Another plain Long with no unit in its type; the same care applies as for the pickup
     * timeout.
     */
    fun getLocationInterval(): Long
    fun getLocationProblemsTimeDelta(): LocationProblemsTimeDeltaModel
    fun getRefreshLocation(): RefreshLocationModel
    fun isLocationHelpEnabled(): Boolean
    fun getAppealFeature(): AppealFeatureModel
    fun getAttest(): AttestModel
    fun getOnboardingFeature(): OnboardingFeatureModel
    fun getReads(): ReportsFeatureModel
    fun isStartForegroundServiceOnMainThread(): Boolean
    fun isAcrossNavigationEnabled(): Boolean
    fun isCouriersMapEnabled(): Boolean
    fun isEspFeatureEnabled(): Boolean
    fun getOnboardingTestValues(): OnboardingTestValueModel
    fun isTechEventSettingsEnabled(): Boolean
    fun isOnboardingFastFlowEnabled(): Boolean
    fun getActivenessHelpValue(): ActivenessHelpModel
    fun getProblemsContent(): ProblemsContentModel
    fun getOtherCountryBlock(): OtherCountryBlockModel
    fun isPeriodicUpdatingActivenessEnabled(): Boolean
    fun isUseVkMapsFeature(): Boolean
    fun getRiderSec(): RiderSecModel
    fun getReadMe(): ReadMeFeatureModel
    fun isNewFreeSlotsFeature(): Boolean
    fun isNewVehicleTypeFeature(): Boolean
    fun isUserAgreementFeatureEnabled(): Boolean
    fun isNewTimetableEnabled(): Boolean
    fun isUpdatingOrdersEnabled(): Boolean
    fun isRemoteFeatureEnabled(): Boolean
    fun getSelfEmploymentSettings(): SelfEmploymentSettingsModel
    fun getTimetableInfoValue(): TimetableInfoValueModel
    fun getTypeManualStop(): TypeManualStopModel
    fun getLocationDiff(): LocationDiffModel
    fun getLocationTimeout(): LocationTimeoutModel
    /**
     * The only member that may return null, so each caller has to handle the null case before
     * reading the model.
     */
    fun getBatchRewardInfoValue(): BatchRewardInfoValuesModel?
    fun getOrderBonus(): CityOrderBonusesModel
    fun isUseAndroidLocationFeature(): Boolean
    fun isEducationFeatureEnabled(): Boolean
    fun isSlotClosureFeature(): Boolean
    fun isNewTipsFeature(): Boolean
}
