/*
 * Task that keeps two strings and passes them to showEmailCode, first then second.
 */
package unnamed

internal class SetPairAction constructor(private val trackManager: TrackManager, private val first: String, private val second: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showEmailCode(first, second)
}
