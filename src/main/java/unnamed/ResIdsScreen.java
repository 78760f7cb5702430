package unnamed;

/**
 * The view ids the map and list screens' bindings look up.
 */
public final class ResIdsScreen {
    public static final int errorView = R.id.errorView;
    public static final int mapContainer = R.id.mapContainer;
    public static final int recenterImage = R.id.recenterImage;
    public static final int compassImage = R.id.compassImage;
    public static final int fab = R.id.fab;
    public static final int searchLayout = R.id.searchLayout;
    public static final int mapControls = R.id.mapControls;
    public static final int mapView = R.id.mapView;
    public static final int title = R.id.title;
    public static final int collapsingToolbar = R.id.collapsingToolbar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int contentLayout = R.id.contentLayout;
    public static final int toolbar = R.id.toolbar;
    public static final int titleText = R.id.titleText;
    /** The container a screen opens the next in (the dashboard's content). */
    public static final int containerId = R.id.content;
}
