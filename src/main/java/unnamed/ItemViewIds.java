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
    public static final int actionButton = R.id.actionButton;
    public static final int amountView = R.id.amountView;
    public static final int barrier = R.id.barrier;
    public static final int dateView = R.id.dateView;
    public static final int descriptionView = R.id.descriptionView;
    public static final int dividerBottom = R.id.dividerBottom;
    public static final int dividerTop = R.id.dividerTop;
    public static final int group = R.id.group;
    public static final int noteView = R.id.noteView;
    public static final int priceView = R.id.priceView;
    public static final int statusView = R.id.statusView;
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleView = R.id.titleView;
    public static final int primaryImage = R.id.primaryImage;
    public static final int secondaryImage = R.id.secondaryImage;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
