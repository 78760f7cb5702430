package unnamed;

import com.evtevex.rider.R;

/** The loading header of an order's details. */
public final class ResIdsRow {
    public static final int container = R.id.container;
    public static final int flow = R.id.flow;
    public static final int icon = R.id.icon;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;

    // The order details' screen (OrderScreenBinding) and its header (DeclineOrderBinding).
    public static final int appBar = R.id.appBar;
    public static final int contentFrame = R.id.contentFrame;
    public static final int bottomFrame = R.id.bottomFrame;
    public static final int header = R.id.header;
    public static final int footer = R.id.footer;
    public static final int toolbar = R.id.toolbar;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int status = R.id.status;
    public static final int firstButton = R.id.firstButton;
    public static final int secondButton = R.id.secondButton;
    public static final int imageView = R.id.imageView;
    // The income sheet (ItemLayoutBinding2).
    public static final int titleText = R.id.titleText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int valueText = R.id.valueText;
    // The order's status label (ListItemBinding: layout/cl_custom_item_order_flow_mockup_lauout).
    public static final int priceText = R.id.priceText;
    public static final int dateText = R.id.dateText;
    public static final int descriptionEmoji = R.id.descriptionEmoji;
    public static final int commentEmoji = R.id.commentEmoji;
    public static final int statusText = R.id.statusText;
    public static final int nameEmoji = R.id.nameEmoji;
    public static final int addressEmoji = R.id.addressEmoji;
}
