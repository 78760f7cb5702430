package unnamed;

/**
 * Strings of the report info's penalty row (LinkViewHolder).
 */
public final class AppStrings {
    public static final int linkFullText = R.string.report_link_full_text;
    public static final int linkText = R.string.report_link_text;
}
