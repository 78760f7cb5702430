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
}
