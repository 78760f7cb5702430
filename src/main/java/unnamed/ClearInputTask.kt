package unnamed

/**
 * Stateless task; dispatch clears input on whichever screen it receives.
 */
class ClearInputTask : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.clearInput()
    }

}
