package unnamed

/**
 * Holds the banner text; an empty string is forwarded as is.
 */
class ShowBannerTask(private val value : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showBanner(value)
    }

}
