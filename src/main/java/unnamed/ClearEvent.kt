/*
 * Carries no arguments; dispatch simply invokes hideKeyboard on the screen it receives.
 */
package unnamed

class ClearEvent(
    trackManager: TrackManager
) : ListenerTask(trackManager) {
    override fun dispatch(tracker: CourierScreen) {
        tracker.hideKeyboard()
    }
}
