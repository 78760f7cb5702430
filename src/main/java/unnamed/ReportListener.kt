package unnamed

/**
 * The older paged day reports' rows (ProductListAdapter): a bound row asks for the page at its
 * position, a tap opens the day's report.
 */
interface ReportListener {
    fun loadPage(page: Int)

    fun onItemClick(item: ReportData)
}

/** The paged list's error row: its button loads the list again. */
interface RepeatListener {
    fun reloadData()
}
