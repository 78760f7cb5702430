/*
 * Task that keeps a key and a value and passes both to showConfirmation, key first.
 */
package unnamed

internal class SetTagAction constructor(private val trackManager: TrackManager, private val key: String, private val value: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showConfirmation(key, value)
}
