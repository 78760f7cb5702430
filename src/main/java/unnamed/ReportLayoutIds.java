package unnamed;

/**
 * Layouts of the report info rows (ReportInfoAdapter).
 */
public final class ReportLayoutIds {
    public static final int reportInfoItem = R.layout.report_info_item;
    public static final int reportInfoHeaderItem = R.layout.report_info_header_item;
    public static final int reportInfoExtraItem = R.layout.report_info_extra_item;
}
