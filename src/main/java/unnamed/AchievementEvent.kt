package unnamed

/**
 * EmptyEvent carries no data, and the message in Error may be null.
 */
sealed class AchievementEvent {
    data class EventItems(val achievementDetail: ActivenessAchievementDetailModel) : AchievementEvent()
    data class Error(val error: String?) : AchievementEvent()
    object EmptyEvent : AchievementEvent()
}
