package unnamed;

/**
 * Colours of the app's views and notifications.
 */
public final class ColorIds {
    public static final int notification = R.color.notification;
    public static final int background = R.color.location_status_background;
    public static final int text = R.color.location_status_text;
    public static final int settingsButton = R.color.location_status_settings_button;
    public static final int wirelessSettingsButton = R.color.location_status_wireless_button;
    /** UiSwitch's thumb and track. */
    public static final int switchThumbTint = R.color.ui_switch_thumb;
    public static final int switchTrackTint = R.color.ui_switch_track;
    /** The status bar's colour, and its colour over the user agreement. */
    public static final int STATUS_BAR_DEFAULT = R.color.statusBarDefault;
    public static final int STATUS_BAR_AGREEMENT = R.color.statusBarAgreement;
}
