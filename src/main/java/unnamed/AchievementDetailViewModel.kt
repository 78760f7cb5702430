package unnamed

/**
 * The view model of an achievement's page for one group (AchievementDetailFragment): the page shows
 * what its arguments hold, so it only carries the base's error handling.
 */
class AchievementDetailViewModel : ViewModelBase()
