/*
 * Task that keeps three strings and passes them to showBalance in constructor order, so argument
 * order at construction matters.
 */
package unnamed

internal class TrackTripleAction constructor(private val trackManager: TrackManager, private val first: String, private val second: String, private val third: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showBalance(first, second, third)
}
