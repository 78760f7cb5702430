package unnamed;

/** The ids of the decline row's views (ItemBinding3: layout/cl_item_cancel_button_mockup_view). */
public final class ItemViewIds {
    public static final int content_layout = R.id.content_layout;
    public static final int icon = R.id.icon;
    public static final int title_text = R.id.title_text;
    public static final int subtitle_text = R.id.subtitle_text;
}
