/*
 * Captures four strings at construction and forwards them to showCallDetails on dispatch.
 */
package unnamed

class ShowCallDetailsTask(trackManager: TrackManager, private val first : String,
                          private val second : String,
                          private val third : String,
                          private val fourth : String) : ListenerTask(trackManager) {

    /**
     * All four share one type, so the compiler cannot catch swapped arguments; order must match
     * the constructor.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showCallDetails(first, second, third, fourth)
    }

}
