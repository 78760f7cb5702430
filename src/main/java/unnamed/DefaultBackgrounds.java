package unnamed;

/**
 * Background of a stub while it shows no error.
 */
public final class DefaultBackgrounds {
    public static final int stub = R.drawable.stub_background_default;
}
