package unnamed;

/**
 * Ids of the views the main screen layout binds (layout main_screen).
 */
public final class MainScreenIds {
    public static final int appBar = R.id.appBar;
    public static final int viewPager = R.id.viewPager;
    public static final int divider = R.id.divider;
    public static final int titleView = R.id.titleView;
    public static final int container = R.id.container;
    public static final int tabs = R.id.tabs;
    public static final int toolbar = R.id.toolbar;
}
