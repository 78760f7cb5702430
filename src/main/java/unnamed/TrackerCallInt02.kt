package unnamed

internal class TrackerCallInt02(
        private val trackManager: TrackManager,
        private val resId: Int
) : ListenerTask(trackManager) {
    /**
     * The resource id is forwarded unchanged; no lookup or check happens here.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.setIconRes(resId)
    }
}
