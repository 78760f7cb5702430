package unnamed

internal class TrackerCallString04(
        private val trackManager: TrackManager,
        private val text: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // The reference text is forwarded verbatim; no parsing happens in this task.
        tracker.showOrderRef(text)
    }
}
