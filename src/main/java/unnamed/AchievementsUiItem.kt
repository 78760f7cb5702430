/*
 * Screen states for achievements: loading, a loaded list, or an error with an optional message.
 */
package unnamed

sealed class AchievementsUiItem {

    object Loading : AchievementsUiItem()

    data class AchievementsItems(val achievements: List<ShortAchievementModel>) : AchievementsUiItem()

    data class ErrorItem(val error: String?) : AchievementsUiItem()
}
