package unnamed;

/**
 * The list picker's views.
 */
public final class Ids {
    public static final int tvTitle = R.id.tvTitle;
    public static final int recycler = R.id.recycler;
    public static final int layoutSearch = R.id.layoutSearch;
    public static final int etSearch = R.id.etSearch;
}
