package unnamed;

/**
 * Strings of the more-menu screen and its rows.
 */
public final class StringResources2 {
    public static final int nameFormat = R.string.more_menu_name_format;
    public static final int countFormat = R.string.more_menu_version_format;
    public static final int primary_sheet_title = R.string.more_menu_primary_sheet_title;
    public static final int primary_sheet_description = R.string.more_menu_primary_sheet_description;
    public static final int secondary_sheet_title = R.string.more_menu_secondary_sheet_title;
    public static final int secondary_sheet_description = R.string.more_menu_secondary_sheet_description;
    public static final int bottom_sheet_button = R.string.more_menu_bottom_sheet_button;
    public static final int event_message = R.string.more_menu_event_message;
    public static final int profile_referral_program_subtitle = R.string.profile_referral_program_subtitle;
    public static final int exit_dialog_message = R.string.more_menu_exit_dialog_message;
}
