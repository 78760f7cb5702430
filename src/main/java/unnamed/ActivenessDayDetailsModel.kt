package unnamed

/**
 * A day's report as the screen shows it: the day's sum, the points balance, and the rows of the
 * details list (each block's header, an [ActivenessDayDetailsBlock], then its lines,
 * [ActivenessDayDetailItem]s).
 */
data class ActivenessDayDetailsModel(
    val sumByDay: Int,
    val pointsBalance: Int,
    val items: List<Any>
)
