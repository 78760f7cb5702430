/*
 * The screen reads courier data, feature flags and texts from these properties, and it calls the
 * commands for settings, view side effects and tooltips. Only setAutoAccept suspends, so it must
 * be called from a coroutine; every other member is a plain call.
 */
package unnamed

/**
 * The profile (more-menu) screen's interactor, as ProfileInteractorImpl implements it: the
 * courier's profile and flags, the auto-accept and dark mode settings, the log-out, and the
 * screen's tooltips and tracking.
 */
interface ProfileInteractor {
    val courierFullName: String
    val cityType: CityType2
    /**
     * All four turn-on and turn-off texts and titles are nullable, so callers must handle a
     * missing text.
     */
    val turnOnMessage: String?
    val turnOnTitle: String?
    val turnOffMessage: String?
    val turnOffTitle: String?
    val courierId: String?
    val isSelfEmployed: Boolean
    val hasSelfEmploymentApplication: Boolean
    val canBecomeSelfEmployed: Boolean
    val isReferralEnabled: Boolean
    val isLoyaltyEnabled: Boolean
    val isDarkModeAvailable: Boolean
    val isSelfEmploymentEnabled: Boolean
    val isAutoAcceptAvailable: Boolean
    val isTooltipsEnabled: Boolean
    val isShiftActive: Boolean
    val isAutoAcceptOn: Boolean
    val loyaltyUrl: String?

    fun shouldShowAutoAccept(): Boolean
    fun trackProfileOpened()
    suspend fun setAutoAccept(isAccept: Boolean)
    fun setDarkMode(isActivated: Boolean)
    fun logout()
    fun updateAutoAcceptSetting(enabled: Boolean)
    fun updateButtons(isEnabled: Boolean, isSpeech: Boolean)
    fun reloadMap()
    /**
     * Takes an ordered sequence of tooltips and returns one tooltip state, or null.
     */
    fun scheduleTooltips(sequence: List<TooltipState>): TooltipState?
    fun showTooltip(tooltipType: TooltipState)
    fun hideTabs()
    fun updateIcon()
    fun setExpanded(isExpanded: Boolean)
    fun setContactVisible(isVisible: Boolean)
    fun hideKeyboard()
    fun hideAlertButton()
    fun hideSheet()
    fun hideWarning()
    fun resetFilters()
    fun closeSheet()
}
