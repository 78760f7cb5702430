package unnamed;

/**
 * The icons of the regions the referral form knows, in the order of their names.
 */
public final class it5 {
    public static final int a = R.array.referral_region_icons;
}
