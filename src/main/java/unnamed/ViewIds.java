package unnamed;

/**
 * Ids of the views the app's activities look up.
 */
public final class ViewIds {
    public static final int content = R.id.content;
    public static final int pending = R.id.pending;
    public static final int image = R.id.image;
    public static final int header = R.id.header;
    public static final int message = R.id.message;
    public static final int button = R.id.button;
    public static final int selectionView = R.id.selection_view;
    public static final int view = R.id.view;
    public static final int textView = R.id.text_view;
    public static final int guideline = R.id.guideline;
    public static final int dateStart = R.id.dateStart;
    public static final int dateFinish = R.id.dateFinish;
    public static final int total = R.id.total;
    public static final int failReason = R.id.failReason;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int negativeButton = R.id.negative_button;
    public static final int positiveButton = R.id.positive_button;
    public static final int appBar = R.id.app_bar;
    public static final int btnAction = R.id.btn_action;
    public static final int divider = R.id.divider;
    public static final int ldMainLoading = R.id.ld_main_loading;
    public static final int toolbarLayoutSpace = R.id.toolbar_layout_space;
    public static final int root = R.id.root;
    public static final int toolbar = R.id.toolbar;
    public static final int rvIncidentList = R.id.rv_incident_list;
    public static final int toolbarLegacy = R.id.toolbar_legacy;
    public static final int toolbarLayout = R.id.toolbar_layout;
    public static final int caption = R.id.caption;
    public static final int container = R.id.container;
    // The unaccepted order card (layout view_unaccepted_order), as UnacceptedOrderViewBinding
    // binds it; its button is the skip button.
    public static final int imageView1 = R.id.acceptBtn;
    public static final int imageView2 = R.id.startRoutePoint;
    public static final int include1 = R.id.bonusCardProgressive;
    public static final int include2 = R.id.bonusCardGoal;
    public static final int layout1 = R.id.restAddressTile;
    public static final int layout2 = R.id.clientAddressTile;
    public static final int layout3 = R.id.routeLayout;
    public static final int layout4 = R.id.timerLayout;
    public static final int imageView3 = R.id.dottedLine;
    public static final int imageView4 = R.id.endRoutePoint;
    public static final int imageView5 = R.id.helpBtn;
    public static final int imageView6 = R.id.bonusIcon;
    public static final int progressBar = R.id.progressTimer;
    public static final int textView1 = R.id.tvRestaurantTitle;
    public static final int textView2 = R.id.tvRestaurantAddress;
    public static final int textView3 = R.id.tvClientAddressTitle;
    public static final int textView4 = R.id.tvClientAddress;
    public static final int textView5 = R.id.tvBonusAmount;
    public static final int textView6 = R.id.tvConfirmCaption;
    public static final int textView7 = R.id.tvConfirmTimer;
    public static final int textView8 = R.id.orderWeightTv;
    /** The achievement details' screen (ScreenBinding, ShimmerLayoutBinding). */
    public static final int shimmerLayout = R.id.shimmerLayout;
    public static final int shimmer_layout = R.id.shimmer_layout;
    public static final int dotsIndicator = R.id.dotsIndicator;
    public static final int errorView = R.id.errorView;
    public static final int viewPager = R.id.viewPager;
}
