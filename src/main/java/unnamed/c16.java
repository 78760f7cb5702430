package unnamed;

/**
 * The referral form's messages when a list could not be loaded: the cities, the citizenships.
 */
public final class c16 {
    public static final int a = R.string.referral_cities_error;
    public static final int b = R.string.referral_citizenships_error;
}
