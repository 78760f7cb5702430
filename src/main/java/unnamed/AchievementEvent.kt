package unnamed

/**
 * EmptyEvent carries no data, and the message in ErrorState may be null.
 */
sealed class AchievementEvent {
    data class EventItems(val achievementDetail: ActivenessAchievementDetailModel) : AchievementEvent()
    data class ErrorState(val error: String?) : AchievementEvent()
    object EmptyEvent : AchievementEvent()
}
