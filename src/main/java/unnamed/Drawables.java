package unnamed;

/**
 * The list picker's dividers, and the placeholder a photo shows until it has loaded.
 */
public final class Drawables {
    public static final int dividerFull = R.drawable.bottom_dialog_divider_full;
    public static final int dividerOnlyText = R.drawable.bottom_dialog_divider_only_text;
    public static final int photoPlaceholder = R.drawable.photo_placeholder;
}
