/*
 * Captures four strings at construction and forwards them to showDocumentSummary on dispatch.
 */
package unnamed

class ShowDocumentSummaryTask(trackManager: TrackManager, private val first : String,
                              private val second : String,
                              private val third : String,
                              private val fourth : String) : ListenerTask(trackManager) {

    /**
     * All four share one type, so the compiler cannot catch swapped arguments; keep the
     * constructor's order.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showDocumentSummary(first, second, third, fourth)
    }

}
