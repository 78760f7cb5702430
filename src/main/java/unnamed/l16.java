package unnamed;

/**
 * The referral form's texts.
 */
public final class l16 {
    public static final int a = R.string.referral_agreement;
    public static final int b = R.string.referral_agreement_link;
    public static final int c = R.string.referral_terms_title;
    public static final int d = R.string.referral_landing_url;
    public static final int e = R.string.referral_first_city;
    public static final int f = R.string.referral_second_city;
    public static final int g = R.string.referral_send_error;
    public static final int h = R.string.referral_landing_link;
}
