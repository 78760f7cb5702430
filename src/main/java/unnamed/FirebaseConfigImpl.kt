/*
 * Supplies the app's feature switches and settings: most are read from Firebase Remote Config and
 * two from SharedPreferences. Creating an instance starts the setup chain at once: make sure the
 * config is initialized, set a one-minute minimum fetch interval, then fetch and activate. A
 * failed fetch is retried after five seconds, at most twice. After the third failure, the
 * parameters are loaded from the app's repository and installed as Remote Config defaults. Getters
 * do one of three things: wrap the shared config in a new feature object and return its value(),
 * parse a raw string key through getBooleanFlag, or decode a JSON string with a fallback. Several
 * letter-named getters return constants.
 */
package unnamed

import android.content.SharedPreferences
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
import com.evtevex.rider.common.data.dto.RemoteConfigResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit
import unnamed.CoroutineDispatchers.backgroundDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The FirebaseRemoteConfig instance is shared by every getter and by the fetch and fallback path,
 * so values that a later activation or reset makes visible show up on the next getter call without
 * any cache here.
 */
class FirebaseConfigImpl(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val sharedPref: SharedPreferences
) : FirebaseConfig {

    /**
     * Runs during construction, so creating the object is enough to trigger network work; callers
     * do not need to call anything first.
     */
    init {
        initialize()
    }

    private fun initialize() {
        // Runs first so the stored config is loaded before the settings and fetch calls. None of
        // the three steps waits on the Task the previous one returns.
        firebaseRemoteConfig.ensureInitialized()
        setFetchSettings()
        fetchConfig()
    }

    private fun setFetchSettings() {
        // FETCH_INTERVAL_SECONDS is TimeUnit.MINUTES.toSeconds(1) = 60. Within that window, Remote
        // Config serves cached values to fetchAndActivate instead of going to the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL_SECONDS)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Counts the retries already scheduled. It is read and incremented only in the failure
     * listener, and it is never reset, so the fallback path can run at most once per instance.
     */
    private var fetchAttempts = 0
    private fun fetchConfig() {
        // fetchAndActivate fetches and makes the new values visible to getString. Success only
        // logs because every getter reads the config live on each call.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                Logger.debug(TAG, "Fetch success")
            }
            .addOnFailureListener {
                Logger.debug(TAG, "Fetch fail")
                // Trace: the first failure sees 0, sets the count to 1 and retries. The second
                // failure sees 1, sets it to 2 and retries. The third failure sees 2 and goes to
                // the repository fallback.
                if (fetchAttempts < 2) {
                    fetchAttempts++
                    retryWithDelay()
                } else {
                    fetchFromDcApi()
                }
            }
    }

    private fun retryWithDelay() {
        // The wait runs in a coroutine so the failure listener returns at once. fetchConfig then
        // attaches fresh listeners to a new fetch task, and each of them can reach this method
        // again.
        GlobalScope.launch {
            withContext(backgroundDispatcher) {
                // RETRY_DELAY_MILLIS is TimeUnit.SECONDS.toMillis(5) = 5000 ms.
                delay(RETRY_DELAY_MILLIS)
                fetchConfig()
            }
        }
    }

    private fun fetchFromDcApi() {
        // The repository call runs on the background dispatcher. If it throws, the config keeps
        // whatever it already held and no further attempt is made.
        GlobalScope.launch(backgroundDispatcher) {
            try {
                val response = remoteConfigRepo.remoteConfig()
                applyRemoteConfig(response)
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    private fun applyRemoteConfig(response: RemoteConfigResponse) {
        // Keeps only each parameter's default value, keyed by parameter name. For example, a
        // parameter named new_tips_feature_3_25_0 whose default value is "true" becomes the entry
        // new_tips_feature_3_25_0 to "true", which getBooleanFlag later parses as true.
        val defaults = response.parameters.mapValues {
            it.value.defaultValue.value
        }
        firebaseRemoteConfig.run {
            // reset() clears the activated, fetched and default values along with the settings.
            // After that the repository values are the only source that getString can fall back to
            // for these keys.
            reset()
            setDefaultsAsync(defaults)
        }
    }

    override fun getTakePhotoInfo(): TakePhotoInfoModel {
        // Each wrapper-based getter builds a new feature object around the shared config and reads
        // it immediately. How each feature parses its key and what default it uses is decided
        // inside that feature class.
        return TakePhotoInfoFeature(firebaseRemoteConfig).value()
    }

    override fun isPaymentEnabled(): Boolean {
        return PaymentFeature(firebaseRemoteConfig).value()
    }

    override fun getTipsCard(): TipsCardModel {
        return TipsCardFeature(firebaseRemoteConfig).value()
    }

    override fun getNotificationsFeature(): NotificationsFeatureModel {
        return NotificationsFeatureFlag(firebaseRemoteConfig).value()
    }

    override fun getLoyalty(): LoyaltyModel {
        return LoyaltyConfig(firebaseRemoteConfig).value()
    }

    override fun isShiftFeatureEnabled(): Boolean {
        return ShiftFeature(firebaseRemoteConfig).value()
    }

    override fun canPauseManually(): Boolean {
        // Comes from SharedPreferences, not Remote Config, and is true when the preference has
        // never been written.
        return sharedPref.getBoolean("can_pause_manually", true)
    }

    override fun isBeaconsFeatureEnabled(): Boolean {
        // Read through getBooleanFlag and false when the key is blank.
        return getBooleanFlag(FLAG_KEY_BEACONS_FEATURE_3_14_0, false)
    }

    private fun getBooleanFlag(key: String, default: Boolean): Boolean {
        // Logs the raw string with the key as the tag. A blank value returns the caller's default.
        // Otherwise String.toBoolean is true only for "true" in any letter case, so "TRUE" gives
        // true, while "1" or "yes" give false rather than the default.
        return firebaseRemoteConfig.getString(key).apply {
            Logger.debug(key, this)
        }.takeUnless { it.isBlank() }?.toBoolean() ?: default
    }

    override fun isMultiOrderEnabled(): Boolean {
        return MultiOrderFeature(firebaseRemoteConfig).value()
    }

    override fun isSwipeGesturesEnabled(): Boolean {
        return SwipeGesturesSetting(firebaseRemoteConfig).value()
    }

    override fun isSelfieFeatureEnabled(): Boolean {
        return SelfieFeature(firebaseRemoteConfig).value()
    }

    override fun isHelpEnabled(): Boolean {
        return HelpFeature(firebaseRemoteConfig).value()
    }

    override fun isSupportChatEnabled(): Boolean {
        return SupportChatFeature(firebaseRemoteConfig).value()
    }

    override fun getCovidData(): CovidDataFeatureModel {
        return CovidDataFeatureProvider(firebaseRemoteConfig).value()
    }

    override fun isJniBitmapEnabled(): Boolean {
        return JniBitmapFeature(firebaseRemoteConfig).value()
    }

    override fun getReferralValue(): ReferralValueModel {
        return ReferralValuesFlag(firebaseRemoteConfig).value()
    }

    override fun getSelfEmployedFeature(): SelfEmployedFeatureModel {
        return SelfEmployedFeature(firebaseRemoteConfig).value()
    }

    override fun getBeaconsFeature(): BeaconsFeatureModel {
        return BeaconsFeatureConfig(firebaseRemoteConfig).value()
    }

    override fun getConditionsForPersonalData(): ConditionsForPersonalDataModel {
        return ConditionsForPersonalDataFeature(firebaseRemoteConfig).value()
    }

    override fun getPrivilegedList(): PrivilegedListModel {
        return PrivilegedListFeature(firebaseRemoteConfig).value()
    }

    override fun getReferralFeatureEnabled(): Boolean {
        return ReferralFeatureFlag(firebaseRemoteConfig).value()
    }

    override fun getPickupTimeout(): Long {
        return PickupTimeoutFeature(firebaseRemoteConfig).value()
    }

    override fun getCheckInternet(): CheckInternetFeatureModel {
        return CheckInternetFeature(firebaseRemoteConfig).value()
    }

    override fun getSentry(): SentryModel {
        return SentryFeature(firebaseRemoteConfig).value()
    }

    override fun getRoutePointsEnabled(): Boolean {
        return RoutePointsFeature(firebaseRemoteConfig).value()
    }

    override fun getUnacceptedWarning(): UnacceptedWarningFeatureModel {
        return UnacceptedWarningFeature(firebaseRemoteConfig).value()
    }

    override fun getShowButtonOpenCameraFeature(): Boolean {
        return CameraFeature(firebaseRemoteConfig).value()
    }

    override fun getVisionFeature(): VisionFeatureModel {
        return VisionFeatureConfig(firebaseRemoteConfig).value()
    }

    override fun isSlotFeatureEnabled(): Boolean {
        return SlotFeature(firebaseRemoteConfig).value()
    }

    override fun isVehicleFeatureEnabled(): Boolean {
        return VehicleFeature(firebaseRemoteConfig).value()
    }

    override fun isSelfieDialogEnabled(): Boolean {
        return SelfieDialogFeature(firebaseRemoteConfig).value()
    }

    override fun isNewActivenessEnabled(): Boolean {
        return NewActivenessFeature(firebaseRemoteConfig).value()
    }

    override fun isWorkTimeEnabled(): Boolean {
        return WorkTimeFeature(firebaseRemoteConfig).value()
    }

    override fun isChatFeatureEnabled(): Boolean {
        return ChatFeature(firebaseRemoteConfig).value()
    }

    override fun getLocationInterval(): Long {
        return LocationIntervalFeature(firebaseRemoteConfig).value()
    }

    override fun getLocationProblemsTimeDelta(): LocationProblemsTimeDeltaModel {
        return LocationProblemsTimeDeltaFeature(firebaseRemoteConfig).value()
    }

    override fun getRefreshLocation(): RefreshLocationModel {
        return RefreshLocationFeature(firebaseRemoteConfig).value()
    }

    override fun isLocationHelpEnabled(): Boolean {
        return LocationHelpFeature(firebaseRemoteConfig).value()
    }

    override fun getAppealFeature(): AppealFeatureModel {
        return AppealFeatureConfig(firebaseRemoteConfig).value()
    }

    override fun getAttest(): AttestModel {
        return AttestFeatureConfig(firebaseRemoteConfig).value()
    }

    override fun getOnboardingFeature(): OnboardingFeatureModel {
        return OnboardingFeatureSettings(firebaseRemoteConfig).value()
    }

    override fun getReads(): ReportsFeatureModel {
        return ReportsFeatureOption(firebaseRemoteConfig).value()
    }

    override fun isStartForegroundServiceOnMainThread(): Boolean {
        return StartForegroundServiceOnMainThreadFeature(firebaseRemoteConfig).value()
    }

    override fun isAcrossNavigationEnabled(): Boolean {
        return AcrossNavigationFeature(firebaseRemoteConfig).value()
    }

    override fun isCouriersMapEnabled(): Boolean {
        return CouriersMapFeature(firebaseRemoteConfig).value()
    }

    override fun isEspFeatureEnabled(): Boolean {
        // The only raw flag here that is true when blank, so an unset key enables this feature.
        return getBooleanFlag(FLAG_KEY_ESP_FEATURE_3_19_0, true)
    }

    override fun getOnboardingTestValues(): OnboardingTestValueModel {
        return OnboardingTestValue(firebaseRemoteConfig).value()
    }

    override fun isTechEventSettingsEnabled(): Boolean {
        return TechEventSettingsFeature(firebaseRemoteConfig).value()
    }

    override fun isOnboardingFastFlowEnabled(): Boolean {
        return OnboardingFastFlowFeature(firebaseRemoteConfig).value()
    }

    override fun getActivenessHelpValue(): ActivenessHelpModel {
        return ActivenessHelpValue(firebaseRemoteConfig).value()
    }

    override fun getProblemsContent(): ProblemsContentModel {
        return ProblemsContentFeature(firebaseRemoteConfig).value()
    }

    override fun getOtherCountryBlock(): OtherCountryBlockModel {
        return OtherCountryBlockFeature(firebaseRemoteConfig).value()
    }

    override fun isPeriodicUpdatingActivenessEnabled(): Boolean {
        return PeriodicUpdatingActivenessFlag(firebaseRemoteConfig).value()
    }

    override fun isUseVkMapsFeature(): Boolean {
        return getBooleanFlag(FLAG_KEY_USE_VK_MAPS_FEATURE_3_14_1, false)
    }

    override fun getRiderSec(): RiderSecModel {
        return RiderSecFeature(firebaseRemoteConfig).value()
    }

    override fun getReadMe(): ReadMeFeatureModel {
        return ReadMeFeatureProvider(firebaseRemoteConfig).value()
    }

    override fun isNewFreeSlotsFeature(): Boolean {
        return getBooleanFlag(FLAG_KEY_NEW_FREE_SLOTS_FEATURE_3_27_0, false)
    }

    override fun isNewVehicleTypeFeature(): Boolean {
        return getBooleanFlag(FLAG_KEY_NEW_VEHICLE_TYPE_FEATURE_3_27_0, false)
    }

    override fun isUserAgreementFeatureEnabled(): Boolean {
        return getBooleanFlag(FLAG_KEY_USER_AGREEMENT_FEATURE_3_22_0, false)
    }

    override fun isNewTimetableEnabled(): Boolean {
        return NewTimetableFeature(firebaseRemoteConfig).value()
    }

    override fun isUpdatingOrdersEnabled(): Boolean {
        return UpdatingOrdersFeature(firebaseRemoteConfig).value()
    }

    override fun isRemoteFeatureEnabled(): Boolean {
        return RemoteFeatureFlag(firebaseRemoteConfig).value()
    }

    override fun getSelfEmploymentSettings(): SelfEmploymentSettingsModel {
        return SelfEmploymentSettingsFeature(firebaseRemoteConfig).value()
    }

    override fun getTimetableInfoValue(): TimetableInfoValueModel {
        // Decodes a JSON value through getSerializedValue. If decoding fails, a newly built
        // TimetableInfoValueModel() is returned on each call.
        return getSerializedValue(
            TIMETABLE_INFO_VALUE_KEY,
            TimetableInfoValueModel(),
            TimetableInfoValueModel.serializer()
        )
    }

    override fun getTypeManualStop(): TypeManualStopModel {
        // Stores an enum constant's name; when the preference is absent, ALLOWED.name is used.
        val typeManualStopString = sharedPref.getString(
            "type_manual_stop", TypeManualStopModel.ALLOWED.name
        )
        // Enum.valueOf needs an exact, case-sensitive constant name, so whatever writes this
        // preference must store TypeManualStopModel names.
        return TypeManualStopModel.valueOf(typeManualStopString.orEmpty())
    }

    override fun getLocationDiff(): LocationDiffModel {
        return LocationDiffFeature(firebaseRemoteConfig).value()
    }

    override fun getLocationTimeout(): LocationTimeoutModel {
        return LocationTimeoutFeature(firebaseRemoteConfig).value()
    }

    override fun getBatchRewardInfoValue(): BatchRewardInfoValuesModel? {
        // The only getter here with a nullable result; whether it returns null depends on
        // PickupBatchRewardValue.
        return PickupBatchRewardValue(firebaseRemoteConfig).value()
    }

    override fun getOrderBonus(): CityOrderBonusesModel {
        return CityOrderBonusesFeature(firebaseRemoteConfig).value()
    }

    override fun isUseAndroidLocationFeature(): Boolean {
        return getBooleanFlag(FLAG_KEY_USE_ANDROID_LOCATION_FEATURE_3_13_1, false)
    }

    override fun isEducationFeatureEnabled(): Boolean {
        return getBooleanFlag(FLAG_KEY_EDUCATION_FEATURE_3_9_22_0, false)
    }

    override fun isSlotClosureFeature(): Boolean {
        return getBooleanFlag(FLAG_KEY_SLOT_CLOSURE_FEATURE_3_27_0, false)
    }

    override fun isNewTipsFeature(): Boolean {
        return getBooleanFlag(FLAG_KEY_NEW_TIPS_FEATURE_3_25_0, false)
    }

    /**
     * Reads any key through getBooleanFlag, with the same blank-value fallback and toBoolean
     * parsing, so callers can check a flag that has no dedicated getter.
     */
    override fun isFeatureOn(key: String, defaultValue: Boolean): Boolean = getBooleanFlag(key, defaultValue)

    /** The tips switch (the transactions' isTipsEnabled). */
    override fun isFlagA(): Boolean = isNewTipsFeature()

    // FirebaseConfig's letter settings that no file reads (see the README): each answers what the
    // code gives an unset setting.

    override fun isFlagB(): Boolean = false

    override fun isFlagC(): Boolean = false

    override fun isFlagC2(): Boolean = false

    override fun isFlagLowerC(): Boolean = false

    override fun isFlagD(): Boolean = false

    override fun isFlagE(): Boolean = false

    override fun isFlagLowerE(): Boolean = false

    override fun isFlagLowerF(): Boolean = false

    override fun isFlagG2(): Boolean = false

    override fun isFlagLowerG(): Boolean = false

    override fun isFlagH2(): Boolean = false

    override fun isFlagLowerH(): Boolean = false

    override fun isFlagI2(): Boolean = false

    override fun isFlagLowerI(): Boolean = false

    override fun isFlagK2(): Boolean = false

    override fun isFlagLowerK(): Boolean = false

    override fun isFlagL2(): Boolean = false

    override fun isFlagLowerL(): Boolean = false

    /** Whether the document upload sends its tracking events. */
    override fun isFlagM2(): Boolean = isTechEventSettingsEnabled()

    override fun isFlagN(): Boolean = false

    override fun isFlagN2(): Boolean = false

    override fun isFlagLowerO(): Boolean = false

    override fun isFlagO2(): Boolean = false

    override fun isFlagQ2(): Boolean = false

    override fun isFlagR2(): Boolean = false

    override fun isFlagS(): Boolean = false

    override fun isFlagS2(): Boolean = false

    override fun isFlagT2(): Boolean = false

    override fun isFlagV(): Boolean = false

    override fun isFlagY(): Boolean = false

    /**
     * Returns a fixed 0 without reading the config.
     */
    override fun getThresholdA(): Long = 0L

    override fun getThresholdE(): Long = 0L

    /**
     * Read through getBooleanFlag and false when the key is blank.
     */
    override fun isTrackingEnabled(): Boolean = getBooleanFlag(FLAG_KEY_LOCATION_TRACKING_FEATURE, false)

    /**
     * Sixty seconds unless set: the example LocationManager2 takes of the stale-location threshold.
     */
    override fun getLocationThresholdSeconds(): Long = LocationThresholdFeature(firebaseRemoteConfig).value()

    // Falls back to the default when the stored JSON is missing or malformed
    private fun <T> getSerializedValue(
        key: String,
        default: T,
        serializer: KSerializer<T>
    ): T {
        val value = firebaseRemoteConfig.getString(key)
        return try {
            // Any exception, whether bad JSON, a missing required field or a type mismatch, yields
            // the caller's default instead of propagating to the getter.
            json.decodeFromString(serializer, value)
        } catch (e: Exception) {
            default
        }
    }

    private companion object {

        private const val TAG = "FirebaseConfigImpl"

        /**
         * Equals 60 seconds; it is passed as the minimum fetch interval in setFetchSettings.
         */
        private val FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(1)

        /**
         * Raw keys read through getBooleanFlag. Each must match the Remote Config parameter name
         * exactly, or the flag falls back to its default.
         */
        private const val FLAG_KEY_BEACONS_FEATURE_3_14_0 = "beacons_feature_3_14_0"
        private const val FLAG_KEY_ESP_FEATURE_3_19_0 = "esp_feature_3_19_0"
        private const val FLAG_KEY_USE_VK_MAPS_FEATURE_3_14_1 = "use_vk_maps_feature_3_14_1"
        private const val FLAG_KEY_NEW_VEHICLE_TYPE_FEATURE_3_27_0 =
            "new_vehicle_type_feature_3_27_0"
        private const val FLAG_KEY_USER_AGREEMENT_FEATURE_3_22_0 =
            "user_agreement_feature_3_22_0"
        private const val FLAG_KEY_NEW_FREE_SLOTS_FEATURE_3_27_0 =
            "new_free_slots_feature_3_27_0"
        private const val FLAG_KEY_USE_ANDROID_LOCATION_FEATURE_3_13_1 =
            "use_android_location_feature_3_13_1"
        private const val FLAG_KEY_EDUCATION_FEATURE_3_9_22_0 = "education_feature_3_9_22_0"
        private const val FLAG_KEY_SLOT_CLOSURE_FEATURE_3_27_0 = "slot_closure_feature_3_27_0"
        private const val FLAG_KEY_NEW_TIPS_FEATURE_3_25_0 = "new_tips_feature_3_25_0"
        private const val FLAG_KEY_LOCATION_TRACKING_FEATURE = "location_tracking_feature"

        /**
         * Remote Config key whose string value is decoded as JSON into TimetableInfoValueModel.
         */
        private const val TIMETABLE_INFO_VALUE_KEY = "timetable_info_value_3_10_0"

        /**
         * Equals 5000 ms; it is the wait before each retried fetch.
         */
        private val RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5)

        /**
         * Fields in the stored JSON that the model does not declare are skipped rather than
         * failing the decode, so adding properties on the config side keeps older models working.
         */
        val json = Json {
            ignoreUnknownKeys = true
        }
    }
}
