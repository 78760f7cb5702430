/*
 * Keeps two Booleans and passes them to setVisibility on dispatch.
 */
package unnamed

class SetVisibilityTask(trackManager: TrackManager, private val first : Boolean,
                        private val second : Boolean) : ListenerTask(trackManager) {

    /**
     * The order matters, since both arguments share one type.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.setVisibility(first, second)
    }

}
