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
}
