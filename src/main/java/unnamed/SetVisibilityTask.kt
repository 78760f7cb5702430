package unnamed

/**
 * Two flags forwarded in constructor order; swapping them changes which applies.
 */
class SetVisibilityTask(private val first : Boolean,
                        private val second : Boolean) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setVisibility(first, second)
    }

}
