package unnamed

sealed class AchievementsUiItem {

    object Loading : AchievementsUiItem()

    data class AchievementsItems(val achievements: List<Achievement>) : AchievementsUiItem()

    /**
     * The message may be null, so consumers must handle its absence.
     */
    data class Error(val error: String?) : AchievementsUiItem()
}
