/*
 * Wraps a showContactCard call on a CourierScreen as a ListenerTask.
 */
package unnamed

class ShowContactCardTask(trackManager: TrackManager) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showContactCard()
    }

}
