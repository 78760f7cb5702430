/*
 * Task whose dispatch calls showCameraPreview on the CourierScreen it is given.
 */
package unnamed

internal class FlushPendingAction constructor(private val trackManager: TrackManager) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) = tracker.showCameraPreview()
}
