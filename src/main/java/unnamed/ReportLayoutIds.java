package unnamed;

/**
 * Layouts of the report info rows (ReportInfoAdapter) and of the older day reports (ProductFragment).
 */
public final class ReportLayoutIds {
    public static final int reportInfoItem = R.layout.report_info_item;
    public static final int reportInfoHeaderItem = R.layout.report_info_header_item;
    public static final int reportInfoExtraItem = R.layout.report_info_extra_item;
    public static final int reportsFragment = R.layout.product_reports;
}
