package unnamed;

/**
 * The list picker's dividers, and the placeholder a photo shows until it has loaded.
 */
public final class Drawables {
    public static final int bg_chip_view = R.drawable.bg_chooser;
    public static final int statusBackgroundDelivered = R.drawable.bg_chooser_checked;
    /** UiChooserView's background. */
    public static final int bg_chooser = R.drawable.bg_chooser;
    public static final int bg_chooser_checked = R.drawable.bg_chooser_checked;
    public static final int statusBackgroundDefault = R.drawable.bg_chooser;
    public static final int bg_chip_view_checked = R.drawable.bg_chooser_checked;
    public static final int dividerFull = R.drawable.bottom_dialog_divider_full;
    public static final int dividerOnlyText = R.drawable.bottom_dialog_divider_only_text;
    public static final int photoPlaceholder = R.drawable.photo_placeholder;
    /** ItemViewHolder8's check mark. */
    public static final int checked = R.drawable.section_checked;
    public static final int unchecked = R.drawable.section_unchecked;
    /** The passport pages the photo help shows. */
    public static final int passport_main = R.drawable.passport_main;
    public static final int passport_registration = R.drawable.passport_registration;
    public static final int passport_earlier_documents = R.drawable.passport_earlier_documents;
    public static final int another_passport = R.drawable.another_passport;
    public static final int ic_favorite_on = R.drawable.ic_toolbar_favorite_full;
    public static final int ic_favorite_off = R.drawable.ic_toolbar_favorite;
    /** The activeness levels' badges (ActivenessUserInfoFragment). */
    public static final int activeness_badge_1 = R.drawable.activeness_badge_1;
    public static final int activeness_badge_2 = R.drawable.activeness_badge_2;
    public static final int activeness_badge_3 = R.drawable.activeness_badge_3;
    public static final int activeness_badge_4 = R.drawable.activeness_badge_4;
    public static final int activeness_badge_5 = R.drawable.activeness_badge_5;
    public static final int activeness_badge_6 = R.drawable.activeness_badge_6;
    public static final int activeness_badge_7 = R.drawable.activeness_badge_7;
    public static final int activeness_badge_8 = R.drawable.activeness_badge_8;
    public static final int ic_back = R.drawable.ic_back;
}
