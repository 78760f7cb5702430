/*
 * Describes read access to a courier's settings flags and the raw CourierSettingsResponse, with
 * setters only for auto-accept, sound and vibration; the other flags are read-only here.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.response.CourierSettingsResponse;

public interface CourierSettingsState {
    boolean isAutoAcceptEnabled();

    boolean isNightModeEnabled();

    boolean isVibrationEnabled();

    boolean isOnlineStatusVisible();

    CourierSettingsResponse getSettings();

    boolean isSelfDeclineAllowed();

    boolean isSoundEnabled();

    void setAutoAcceptEnabled(boolean enabled);

    void setSoundEnabled(boolean enabled);

    void setVibrationEnabled(boolean enabled);
}
