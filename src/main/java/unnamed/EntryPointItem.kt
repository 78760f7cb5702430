package unnamed

/**
 * The courier's level as the activeness screen shows it: the points and the level's range, its
 * name (which picks the badge), title, subtitle and icon key (the activeness card's icon).
 */
data class EntryPointItem(
    val levelName: String,
    val points: Int,
    val minPoints: Int,
    val maxPoints: Int,
    val title: String,
    val subtitle: String,
    val icon: String
)
