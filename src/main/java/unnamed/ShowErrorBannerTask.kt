/*
 * Keeps a String from construction and passes it unchanged to showErrorBanner.
 */
package unnamed

class ShowErrorBannerTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showErrorBanner(value)
    }

}
