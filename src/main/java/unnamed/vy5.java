package unnamed;

/**
 * The referral form's layouts: its terms sheet and the form.
 */
public final class vy5 {
    public static final int a = R.layout.referral_agreement_sheet;
    public static final int c = R.layout.fragment_referral_region;
}
