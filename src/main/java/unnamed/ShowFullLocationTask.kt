package unnamed

/**
 * Stateless task; dispatching it only calls showFullLocation on the screen.
 */
class ShowFullLocationTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showFullLocation()
    }

}
