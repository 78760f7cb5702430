package unnamed

/**
 * A report's note below its rows (the acceptance rate, the report's extra info).
 */
data class ReportExtraItem(
    val text: String?
)
