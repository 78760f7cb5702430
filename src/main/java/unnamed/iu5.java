package unnamed;

/**
 * The citizenship icon shown where a region has none.
 */
public final class iu5 {
    public static final int c = R.drawable.referral_citizenship_icon;
}
