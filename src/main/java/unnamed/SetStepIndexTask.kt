/*
 * Keeps an Int from construction and passes it unchanged to setStepIndex.
 */
package unnamed

class SetStepIndexTask(trackManager: TrackManager, private val value : Int) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.setStepIndex(value)
    }

}
