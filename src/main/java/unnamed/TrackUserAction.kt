/*
 * Task that keeps seven values and passes them to submitOrderRequest in the same order as its
 * constructor when dispatched. The nullable number is forwarded as is, so a null reaches the
 * screen unchanged; the other parameters are non-null.
 */
package unnamed

internal class TrackUserAction constructor(
    private val trackManager: TrackManager,
    private val id: String,
    private val flag: Boolean,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val number: Int?,
    private val isFlagged: Boolean
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.submitOrderRequest(id, flag, text1, text2, text3, number, isFlagged)
}
