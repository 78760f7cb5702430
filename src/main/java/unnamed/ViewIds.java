package unnamed;

/**
 * Ids of the views the app's activities look up.
 */
public final class ViewIds {
    public static final int content = R.id.content;
}
