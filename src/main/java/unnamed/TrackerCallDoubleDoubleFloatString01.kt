package unnamed

internal class TrackerCallDoubleDoubleFloatString01(
        private val trackManager: TrackManager,
        private val latitude: Double,
        private val longitude: Double,
        private val accuracy: Float,
        private val text: String
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        // Coordinates and accuracy are forwarded unchanged; latitude and longitude are not
        // range-checked.
        tracker.showLocation(latitude, longitude, accuracy, text)
    }
}
