/*
 * Answers each switch from Preferences by a fixed key, giving false for any key never stored, and
 * returns the server settings straight from StateManager's courierSettings. The three setters
 * write under the same keys their getters read, so auto-accept, sound and vibration round-trip;
 * night mode, online status and self-decline are only read here.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse

/**
 * The courier's settings as the start stories read them: the server's settings that StateManager
 * keeps, and the courier's own switches, each stored under its name.
 */
class CourierSettingsStateImpl(
    private val stateManager: StateManager,
    private val preferences: Preferences
) : CourierSettingsState {

    /**
     * False until setAutoAcceptEnabled has stored a value under this key.
     */
    override fun isAutoAcceptEnabled(): Boolean = preferences.getBoolean("auto_accept_enabled", false)

    override fun isNightModeEnabled(): Boolean = preferences.getBoolean("is_dark_mode", false)

    override fun isVibrationEnabled(): Boolean = preferences.getBoolean("vibration_enabled", false)

    override fun isOnlineStatusVisible(): Boolean = preferences.getBoolean("online_status_visible", false)

    override fun getSettings(): CourierSettingsResponse = stateManager.courierSettings

    override fun isSelfDeclineAllowed(): Boolean = preferences.getBoolean("self_decline_allowed", false)

    override fun isSoundEnabled(): Boolean = preferences.getBoolean("sound_enabled", false)

    /**
     * Shares its key string with isAutoAcceptEnabled, so changing one without the other would lose
     * the stored choice.
     */
    override fun setAutoAcceptEnabled(enabled: Boolean) {
        preferences.putBoolean("auto_accept_enabled", enabled)
    }

    override fun setSoundEnabled(enabled: Boolean) {
        preferences.putBoolean("sound_enabled", enabled)
    }

    override fun setVibrationEnabled(enabled: Boolean) {
        preferences.putBoolean("vibration_enabled", enabled)
    }
}
