package unnamed;

/**
 * The list picker's attributes.
 */
public final class Styleables {
    public static final int[] BottomDialogWithTitleView = R.styleable.BottomDialogWithTitleView;
    public static final int BottomDialogWithTitleView_title = R.styleable.BottomDialogWithTitleView_title;
    public static final int BottomDialogWithTitleView_mode = R.styleable.BottomDialogWithTitleView_mode;
    public static final int BottomDialogWithTitleView_searchEnabled = R.styleable.BottomDialogWithTitleView_searchEnabled;
}
