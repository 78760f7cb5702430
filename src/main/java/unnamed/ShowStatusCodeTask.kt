/*
 * Keeps a nullable Int code and a message and hands both to showStatusCode.
 */
package unnamed

class ShowStatusCodeTask(trackManager: TrackManager, private val code : Int?,
                         private val message : String) : ListenerTask(trackManager) {

    /**
     * A null code is passed through as is.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showStatusCode(code, message)
    }

}
