package unnamed

/** The achievement details' actions: show the achievement of this code. */
sealed class AchievementAction {
    data class ShowAchievementDetail(val id: String) : AchievementAction()
}
