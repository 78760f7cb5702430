package unnamed;

/**
 * The referral form's navigation icon.
 */
public final class vu5 {
    public static final int s = R.drawable.ic_arrow_back;
}
