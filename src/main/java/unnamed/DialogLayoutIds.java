package unnamed;

/**
 * Ids of the views in the selection list's layout.
 */
public final class DialogLayoutIds {
    public static final int recyclerView = R.id.recyclerView;
    public static final int icon = R.id.icon;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    /** The bottom sheet's description (BottomSheetDialogBuilder2). */
    public static final int description = R.id.description;
    public static final int negativeButton = R.id.negative_button;
    public static final int positiveButton = R.id.positive_button;
    public static final int dialog_button = R.id.dialog_button;
    /** The progress button's label and bar (UiProgressButton). */
    public static final int label = R.id.label;
    public static final int progressBar = R.id.progressBar;
    /** The text sheet's views (OrderLayoutBinding: layout/view_bottom_dialog_with_html). */
    public static final int x = R.id.containerLayout;
    public static final int E = R.id.scrollView;
    public static final int F = R.id.separatorView;
    public static final int U = R.id.titleView;
    public static final int V = R.id.subtitleView;
    /** The order composition sheet's views (RecyclerViewBinding: its list, the total, its label, the line above them). */
    public static final int B = R.id.compositionList;
    public static final int W = R.id.compositionTotal;
    public static final int X = R.id.compositionTotalTitle;
    public static final int a0 = R.id.compositionDivider;
    public static final int divider = R.id.divider;
    public static final int footerView = R.id.footerView;
    public static final int layout = R.id.layout;
    public static final int messageView = R.id.messageView;
    public static final int scrollView = R.id.scrollView;
    public static final int titleView = R.id.titleView;
}
