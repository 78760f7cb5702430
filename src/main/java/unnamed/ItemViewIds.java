package unnamed;

/** The ids of the decline row's views (ItemBinding3: layout/cl_item_cancel_button_mockup_view). */
public final class ItemViewIds {
    public static final int content_layout = R.id.content_layout;
    public static final int icon = R.id.icon;
    public static final int title_text = R.id.title_text;
    public static final int subtitle_text = R.id.subtitle_text;
    /** The take-photo dialog's preview (ItemViewBinding3: layout/upload_photo). */
    public static final int image = R.id.image;
    public static final int primaryText = R.id.primaryText;
    public static final int secondaryText = R.id.secondaryText;
    public static final int container = R.id.container;
}
