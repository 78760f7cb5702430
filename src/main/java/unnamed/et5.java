package unnamed;

/**
 * The names of the regions the referral form has icons for.
 */
public final class et5 {
    public static final int a = R.array.referral_regions;
}
