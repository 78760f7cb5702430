package unnamed

/**
 * The reports list's header before the first day of each month: the month's name.
 */
data class MonthHeader(val title: String)
