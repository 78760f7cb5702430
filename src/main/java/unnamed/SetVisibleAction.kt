/*
 * Task that keeps a name and a boolean and passes both to showOptionState, name first.
 */
package unnamed

internal class SetVisibleAction constructor(private val trackManager: TrackManager, private val name: String, private val flag: Boolean) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showOptionState(name, flag)
}
