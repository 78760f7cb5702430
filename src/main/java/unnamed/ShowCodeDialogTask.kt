package unnamed

/**
 * Both strings are forwarded in constructor order; swapping them changes meaning.
 */
class ShowCodeDialogTask(private val first : String,
                         private val second : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showCodeDialog(first, second)
    }

}
