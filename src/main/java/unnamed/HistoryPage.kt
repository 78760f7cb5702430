package unnamed

/**
 * The history loaded so far, newest day first; each next page's days are appended.
 */
data class HistoryPage(
    val days: MutableList<HistoryDay>
)
