package unnamed;

/** Styles of the payment wallet's dialogs. */
public final class StyleIds {
    public static final int alertDialogTheme = R.style.alert_dialog_theme;
    /** UiSwitch's label. */
    public static final int switchTextAppearance = R.style.UiSwitchText;

    private StyleIds() {
    }
}
