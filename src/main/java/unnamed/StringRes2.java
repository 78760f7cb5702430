package unnamed;

/**
 * Common answers of the app's dialogs.
 */
public final class StringRes2 {
    public static final int yes = R.string.yes;
    public static final int no = R.string.no;
}
