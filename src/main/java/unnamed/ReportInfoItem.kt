package unnamed

/**
 * A row of a report's info: what was paid for (title) and the amount or value (subtitle).
 */
data class ReportInfoItem(
    val title: String,
    val subtitle: String?
)
