/*
 * Captures eight strings at construction and, when dispatched, passes all of them in declared
 * order to showFullProfile in one call; swapping constructor arguments changes which value lands
 * in which parameter.
 */
package unnamed

class EightStringEvent(
    trackManager: TrackManager,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val fifth: String,
    private val sixth: String,
    private val seventh: String,
    private val eighth: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.showFullProfile(first, second, third, fourth, fifth, sixth, seventh, eighth)
    }
}
