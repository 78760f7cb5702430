package unnamed;

/**
 * Ids of the views the message history layout binds (layout message_history, ScreenBinding2).
 */
public final class ScreenIds {
    public static final int brandsButton = R.id.brandsButton;
    public static final int ordersButton = R.id.ordersButton;
    public static final int savedBrandsButton = R.id.savedBrandsButton;
    public static final int appBar = R.id.appBar;
    public static final int coordinator = R.id.coordinator;
    public static final int toolbar = R.id.toolbar;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int headerLayout = R.id.headerLayout;
    public static final int divider = R.id.divider;
    public static final int totalsText = R.id.totalsText;
}
