package unnamed;

/**
 * Ids of the views in the selection list's layout.
 */
public final class DialogLayoutIds {
    public static final int recyclerView = R.id.recyclerView;
}
