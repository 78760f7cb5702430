package unnamed

/**
 * Holds four strings and passes them to showDocumentSummary in the same order.
 */
class ShowDocumentSummaryTask(private val first : String,
                              private val second : String,
                              private val third : String,
                              private val fourth : String) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showDocumentSummary(first, second, third, fourth)
    }

}
