/*
 * Task that keeps a status string, two booleans and a count and passes all four to
 * showCourierStatus in constructor order on dispatch.
 */
package unnamed

internal class TrackStatusAction constructor(private val trackManager: TrackManager, private val status: String, private val flag: Boolean, private val count: Int, private val otherFlag: Boolean) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showCourierStatus(status, flag, count, otherFlag)
}
