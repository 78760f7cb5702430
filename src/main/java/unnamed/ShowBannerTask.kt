/*
 * Keeps a String from construction and passes it unchanged to showBanner.
 */
package unnamed

class ShowBannerTask(trackManager: TrackManager, private val value : String) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showBanner(value)
    }

}
