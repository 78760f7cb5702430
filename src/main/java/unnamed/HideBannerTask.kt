/*
 * Wraps a hideBanner call on a CourierScreen as a ListenerTask.
 */
package unnamed

class HideBannerTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.hideBanner()
    }

}
