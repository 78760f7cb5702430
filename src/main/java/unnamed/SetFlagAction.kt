/*
 * Task that keeps a name and a boolean and passes both to setSessionFlag, in that order.
 */
package unnamed

internal class SetFlagAction constructor(private val trackManager: TrackManager, private val name: String, private val flag: Boolean) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.setSessionFlag(name, flag)
}
