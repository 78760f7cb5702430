package unnamed;

/**
 * Background of a stub while it shows its error layout.
 */
public final class ErrorBackgrounds {
    public static final int stub = R.drawable.stub_background_error;
}
