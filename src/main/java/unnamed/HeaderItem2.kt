package unnamed

/**
 * A history day's header: the day, its count of orders and its income (null hides it).
 */
data class HeaderItem2(
    val timestamp: Long,
    val amount: Int,
    val income: Number?
)
