/*
 * Keeps two strings and passes them to showCodeDialog on dispatch.
 */
package unnamed

class ShowCodeDialogTask(trackManager: TrackManager, private val first : String,
                         private val second : String) : ListenerTask(trackManager) {

    /**
     * Both are Strings, so their order must match the constructor's.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showCodeDialog(first, second)
    }

}
