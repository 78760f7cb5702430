/*
 * Copies view ids from the imported R class into fields of this class, grouped by the screen or
 * row that uses them. The groups are the loading header, the order details screen and its header,
 * the income sheet, and the order status label. Each value is read once, when the class
 * initializes. Renaming an id in its layout breaks compilation here until this field follows.
 */
package unnamed;

import com.evtevex.rider.R;

/** The loading header of an order's details. */
public final class ResIdsRow {
    /**
     * The first five fields cover the loading header's container, flow, icon, title and subtitle.
     */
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
    /**
     * This toolbar comes from the imported R class, not unnamed.R as ResIds.toolbar does. The two
     * constants match only if both R classes give the id the same value.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int status = R.id.status;
    public static final int firstButton = R.id.firstButton;
    public static final int secondButton = R.id.secondButton;
    /**
     * It reads R.id.imageView from the imported R class, while ResIds.imageViewId reads unnamed.R.
     * They are separate fields, and their values need not be equal.
     */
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
    /**
     * The numbered ids are uneven. First and second have a container, image, text and view. Third
     * has only image and text, and fourth has only an image.
     */
    public static final int firstContainer = R.id.firstContainer;
    public static final int firstImage = R.id.firstImage;
    public static final int firstText = R.id.firstText;
    public static final int firstView = R.id.firstView;
    public static final int fourthImage = R.id.fourthImage;
    public static final int secondContainer = R.id.secondContainer;
    public static final int secondImage = R.id.secondImage;
    public static final int secondText = R.id.secondText;
    public static final int secondView = R.id.secondView;
    public static final int thirdImage = R.id.thirdImage;
    public static final int thirdText = R.id.thirdText;
    /**
     * The icon badge and the start and end icons are named by position, not by number like the
     * fields above.
     */
    public static final int iconBadge = R.id.iconBadge;
    public static final int iconEnd = R.id.iconEnd;
    public static final int iconStart = R.id.iconStart;
    public static final int label = R.id.label;
}
