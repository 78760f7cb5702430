package unnamed

/**
 * Holds the error text; an empty string is passed through unchanged.
 */
class ShowErrorBannerTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showErrorBanner(value)
    }

}
