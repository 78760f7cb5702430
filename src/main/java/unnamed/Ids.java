/*
 * Copies view ids from R.id into static fields so other classes can name them through Ids; each
 * field reads one R.id entry, so deleting or renaming that id in the layouts stops this class
 * compiling.
 */
package unnamed;

/**
 * The list picker's views.
 */
public final class Ids {
    public static final int tvTitle = R.id.tvTitle;
    public static final int recycler = R.id.recycler;
    public static final int layoutSearch = R.id.layoutSearch;
    public static final int etSearch = R.id.etSearch;
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int coordinator = R.id.coordinator;
    public static final int chooserFirst = R.id.chooserFirst;
    public static final int chooserSecond = R.id.chooserSecond;
    public static final int chooserThird = R.id.chooserThird;
    /**
     * recyclerView and recycler are two separate ids, so a lookup with the wrong one finds nothing
     * in a layout that declares only the other.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int header = R.id.header;
    public static final int scrollView = R.id.scrollView;
    public static final int toolbar = R.id.toolbar;
    /**
     * footer and footerView name different ids, as do header and several other near-twins here, so
     * use the one the layout declares.
     */
    public static final int footer = R.id.footer;
    public static final int titleView = R.id.titleView;
    public static final int emptyTextView = R.id.emptyTextView;
    public static final int button = R.id.button;
    /**
     * firstTextView to thirdTextView are separate ids from first_text to fourth_text further down;
     * both sets exist side by side.
     */
    public static final int firstTextView = R.id.firstTextView;
    public static final int secondTextView = R.id.secondTextView;
    public static final int thirdTextView = R.id.thirdTextView;
    public static final int actionButton = R.id.actionButton;
    public static final int addressView = R.id.addressView;
    public static final int contentLayout = R.id.contentLayout;
    public static final int dividerView = R.id.dividerView;
    public static final int footerView = R.id.footerView;
    public static final int iconView = R.id.iconView;
    public static final int priceView = R.id.priceView;
    public static final int quantityView = R.id.quantityView;
    public static final int statusView = R.id.statusView;
    public static final int subtitleView = R.id.subtitleView;
    public static final int timeView = R.id.timeView;
    public static final int totalView = R.id.totalView;
    public static final int J = R.id.topSeparator;
    public static final int K = R.id.bottomSeparator;
    public static final int B0 = R.id.primaryLabel;
    public static final int C0 = R.id.primaryValue;
    public static final int F0 = R.id.secondaryLabel;
    public static final int G0 = R.id.secondaryValue;
    /** The collapsed order card's views (OrderAdditionalInfoHolder). */
    public static final int statusText = R.id.statusText;
    /**
     * divider is a different id from dividerView above, and title, subtitle and value likewise
     * differ from titleView, subtitleView and valueView.
     */
    public static final int divider = R.id.divider;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int value = R.id.value;
    public static final int actionText = R.id.actionText;
    public static final int card = R.id.card;
    public static final int startImage = R.id.startImage;
    public static final int endImage = R.id.endImage;
    public static final int additionalInfo = R.id.additionalInfo;
    public static final int valueView = R.id.valueView;
    public static final int first_text = R.id.first_text;
    public static final int second_text = R.id.second_text;
    public static final int third_text = R.id.third_text;
    public static final int fourth_text = R.id.fourth_text;
    /**
     * primaryText and secondaryText are ids of their own, apart from primaryLabel and
     * primaryValue, which are held under the short fields above.
     */
    public static final int primaryText = R.id.primaryText;
    public static final int secondaryText = R.id.secondaryText;
}
