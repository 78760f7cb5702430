package unnamed

/**
 * Stateless task; one instance may be reused for several dispatches.
 */
class ShowContactCardTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showContactCard()
    }

}
