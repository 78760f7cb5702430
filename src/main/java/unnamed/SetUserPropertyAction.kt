/*
 * Task that keeps a name and a value and passes both to showPhoneVerify, name first.
 */
package unnamed

internal class SetUserPropertyAction constructor(private val trackManager: TrackManager, private val name: String, private val value: String) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showPhoneVerify(name, value)
}
