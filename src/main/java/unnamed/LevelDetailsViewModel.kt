package unnamed

/**
 * An activeness level's page: the fragment shows the level's events from its arguments and opens a
 * tapped event's sheet itself; the tap is reported to the trackers.
 */
class LevelDetailsViewModel(private val trackManager: TrackManager) : ViewModelBase() {

    fun onLevelClick() = trackManager.trackTabItemClicked(SCREEN, EVENT)

    companion object {
        private const val SCREEN = "activeness_levels"
        private const val EVENT = "event"
    }
}
