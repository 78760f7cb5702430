package unnamed

/**
 * One achievement of the short list, as the screens show it; the code and level name its icon.
 */
data class ShortAchievementModel(
    val amount: Float,
    val code: String,
    val description: String,
    val group: Int,
    val level: Int,
    val status: String,
    val title: String
)
