/*
 * Backs the profile screen by reading courier identity, self-employment state and stored settings
 * from Preferences, feature flags from RemoteConfig2, and auto-accept dialog texts from
 * AutoAcceptFeature. Most properties are uncached getters, so each read goes back to its source
 * and reflects changes made elsewhere. UI commands such as hiding tabs, sheets or the keyboard are
 * forwarded to the CourierScreen held as trackManager, which also receives screen and logout
 * tracking. Auto-accept state has two paths: setAutoAccept writes through the repository on a
 * background dispatcher, while updateAutoAcceptSetting rewrites the courier settings kept by
 * StateManager, which isAutoAcceptOn reads.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedState
import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal class ProfileInteractorImpl(private val repo: AutoAcceptFeature,
                                     private val context: Context,
                                     private val authorisationManager: AuthorisationManager,
                                     private val trackManager: CourierScreen,
                                     private val shiftManager: ShiftManager,
                                     private val locationManager: LocationManager2,
                                     private val preferences: Preferences,
                                     private val activenessApi: ActivenessApi2,
                                     private val stateManager: StateManager,
                                     private val devOptionsApi: GoalSource,
                                     private val remoteConfig: RemoteConfig2,
                                     private val tooltipsManager: Scheduler,
                                     private val referralApi: DualProvider) : ProfileInteractor {

    /**
     * Every access calls the repository again, so the four dialog-text getters and
     * shouldShowAutoAccept each fetch the response separately.
     */
    private val autoAcceptFeatureResponse: AutoAcceptFeatureResponse
        get() = repo.getAutoAcceptFeature()

    /**
     * Returns the empty string both when no courier is signed in and when the courier has no full
     * name.
     */
    override val courierFullName: String
        get() = authorisationManager.getCourier()?.let { courier ->
            courier.fullName ?: ""
        } ?: ""

    override val cityType: CityType2
        get() = referralApi.second

    override val turnOnMessage: String?
        get() = autoAcceptFeatureResponse.turnOnDialog?.message

    override val turnOnTitle: String?
        get() = autoAcceptFeatureResponse.turnOnDialog?.title

    override val turnOffMessage: String?
        get() = autoAcceptFeatureResponse.turnOffDialog?.message

    override val turnOffTitle: String?
        get() = autoAcceptFeatureResponse.turnOffDialog?.title

    /**
     * Strips every occurrence of "courier." from the stored id, so "courier.42" becomes "42". The
     * empty-string default passes through unchanged.
     */
    override val courierId: String?
        get() = preferences.getString("courier_id", "")
                ?.replace("courier.", "")

    override val isSelfEmployed: Boolean
        get() {
            val selfEmployedState = preferences.getString("self_employed_state", null)
            // The stored text must match a SelfEmployedState constant name exactly, because
            // valueOf does no case folding. A missing preference yields false.
            return selfEmployedState?.let {
                SelfEmployedState.EMPLOYED == SelfEmployedState.valueOf(it)
            } ?: false

        }

    override val hasSelfEmploymentApplication: Boolean
        get() = preferences.getBoolean("self_employment_application_existed", false)

    /**
     * Decodes the stored settings JSON on each read. Unparsable settings or a missing nested
     * setting yield false.
     */
    override val canBecomeSelfEmployed: Boolean
        get() = getCourierSettingsFromStorage()?.selfEmploymentSetting?.canBecomeSelfEmployed ?: false

    override val isReferralEnabled: Boolean
        get() = remoteConfig.isReferralEnabled

    override val isLoyaltyEnabled: Boolean
        get() = remoteConfig.isLoyaltyEnabled

    override val isDarkModeAvailable: Boolean
        get() = remoteConfig.isDarkModeAvailable

    override val isSelfEmploymentEnabled: Boolean
        get() = remoteConfig.isSelfEmploymentEnabled

    override val isAutoAcceptAvailable: Boolean
        get() = remoteConfig.isAutoAcceptAvailable

    override val isTooltipsEnabled: Boolean
        get() = remoteConfig.isTooltipsEnabled

    override val isShiftActive: Boolean
        get() = shiftManager.isShiftActive()

    override val isAutoAcceptOn: Boolean
        get() = stateManager.courierSettings.features.isAutoAcceptEnabled

    override val loyaltyUrl: String?
        get() = remoteConfig.getLoyalty().url

    /**
     * Stays at -1 when no city id has been stored. This is the value updateIcon passes on.
     */
    private val courierCityId: Int
        get() = preferences.getInt("courier_city_id", -1)

    override fun shouldShowAutoAccept(): Boolean {
        val visibility = autoAcceptFeatureResponse.toggleVisibility
        // When the toggle is not globally visible, it still appears for couriers in the test group
        // and for couriers whose auto-accept is currently on.
        return if (visibility) {
            true
        } else {
            isCourierIdIn(autoAcceptFeatureResponse.testGroupIds) || isAutoAcceptOn
        }
    }

    private fun isCourierIdIn(list: List<String>?): Boolean {
        // Matches against the raw stored id, so a test-group entry must include any "courier."
        // prefix, unlike the stripped courierId. A null list always yields false.
        val id = preferences.getString("courier_id", "")
        return list != null && list.contains(id ?: "")
    }

    override fun trackProfileOpened() {
        trackManager.trackScreenShown(ScreenType.profile.name)
    }

    override suspend fun setAutoAccept(isAccept: Boolean) {
        // Moves the repository write off the caller's dispatcher. The caller suspends until the
        // write finishes.
        return withContext(CoroutineDispatchers2.backgroundDispatcher) {
            repo.setAutoAcceptEnabled(isAccept)
        }
    }

    override fun setDarkMode(isActivated: Boolean) {
        preferences.putBoolean("is_dark_mode", isActivated)
    }

    override fun logout() {
        // The shift is stopped and the location queue cleared before the session is cleared.
        // Tracking the logout comes last.
        finishShift()
        authorisationManager.clearSession()
        trackManager.trackLogout()
    }

    private fun finishShift() {
        Logger.debug(TAG, "finishShift -> stopLocationTracking")
        // Stops the shift using the held context, then drops any queued location updates.
        shiftManager.stop(context)
        locationManager.clearQueue()

    }

    override fun updateAutoAcceptSetting(enabled: Boolean) {
        val courierSettings = stateManager.courierSettings
        // Copies the current settings with only the auto-accept feature changed and saves the
        // copy, leaving all other features as they were.
        val updatedFeatures = courierSettings.features.withAutoAcceptEnabled(enabled)
        stateManager.saveCourierSettings(courierSettings.copy(features = updatedFeatures))
    }

    override fun updateButtons(isEnabled: Boolean, isSpeech: Boolean) {
        trackManager.setButtonsEnabled(isEnabled, isSpeech)
    }

    override fun reloadMap() {
        trackManager.reloadMap()
    }

    override fun scheduleTooltips(sequence: List<TooltipState>): TooltipState? {
        // Returns the first tooltip in the sequence that is not yet marked shown, or null once all
        // have been shown.
        return tooltipsManager.findFirstNotShown(sequence)
    }

    override fun showTooltip(tooltipType: TooltipState) {
        // Marks the tooltip as shown, so later scheduleTooltips calls skip it.
        tooltipsManager.setTooltipShown(tooltipType, true)
    }

    override fun hideTabs() {
        trackManager.hideTabs()
    }

    override fun updateIcon() {
        trackManager.setIcon(courierCityId)
    }

    override fun setExpanded(isExpanded: Boolean) {
        trackManager.setExpanded(isExpanded)
    }

    override fun setContactVisible(isVisible: Boolean) {
        trackManager.setContactVisible(isVisible)
    }

    override fun hideKeyboard() {
        trackManager.hideKeyboard()
    }

    override fun hideAlertButton() {
        trackManager.hideAlertButton()
    }

    override fun hideSheet() {
        trackManager.hideSheet()
    }

    override fun hideWarning() {
        trackManager.hideWarning()
    }

    override fun resetFilters() {
        trackManager.resetFilters()
    }

    override fun closeSheet() {
        // Calls the same hideSheet as hideSheet() does.
        trackManager.hideSheet()
    }

    private fun getCourierSettingsFromStorage(): CourierSettingsResponse? {
        var courierSettingsResponse: CourierSettingsResponse? = null
        try {
            // A new lenient Json instance is built on each call so unknown keys in the stored
            // settings are ignored. A missing preference decodes from the empty string, which
            // fails and returns null.
            courierSettingsResponse = Json { ignoreUnknownKeys = true }.decodeFromString(CourierSettingsResponse.serializer(), preferences.getString("courier_settings", "") ?: "")
        } catch (ignored: SerializationException) {
        }

        return courierSettingsResponse
    }

    companion object {
        private const val TAG = "ProfileFragment"
    }
}
