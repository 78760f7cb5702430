/*
 * Captures four strings at construction and forwards them to showSummary on dispatch.
 */
package unnamed

class ShowSummaryTask(trackManager: TrackManager, private val first : String,
                      private val second : String,
                      private val third : String,
                      private val fourth : String) : ListenerTask(trackManager) {

    /**
     * All four share one type, so the compiler cannot catch swapped arguments.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showSummary(first, second, third, fourth)
    }

}
