package unnamed;

/**
 * Colours of the report info rows.
 */
public final class AppColors {
    public static final int link = R.color.report_link;
}
