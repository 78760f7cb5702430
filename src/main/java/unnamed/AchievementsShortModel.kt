package unnamed

/**
 * The short list of achievements, in the order the interactor sorted them.
 */
data class AchievementsShortModel(val achievements: List<ShortAchievementModel>)
