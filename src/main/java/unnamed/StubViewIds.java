package unnamed;

/**
 * Ids StubViewSchedule looks up among its children.
 */
public final class StubViewIds {
    public static final int errorLayout = R.id.errorLayout;
}
