package unnamed;

/**
 * The referral form's pickers: the cities and the citizenships.
 */
public final class ly5 {
    public static final int d = R.layout.referral_city_picker;
    public static final int e = R.layout.referral_citizenship_picker;
}
