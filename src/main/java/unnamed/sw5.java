package unnamed;

/**
 * The referral form's view ids: the container of its own screens and the terms sheet's texts.
 */
public final class sw5 {
    public static final int e = R.id.referralContainer;
    public static final int x = R.id.referralSheetSubtitle;
    public static final int y = R.id.referralSheetTitle;
}
