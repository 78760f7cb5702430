package unnamed;

/**
 * Ids of the views the referral card binds (CardBinding2): icon, arrow, subtitle, title.
 */
public final class CardIds {
    public static final int d = R.id.icon;
    public static final int f = R.id.arrow;
    public static final int j = R.id.subtitle;
    public static final int m = R.id.title;
}
