package unnamed;

/**
 * The referral form's link colour.
 */
public final class vt5 {
    public static final int t = R.color.referral_link;
}
