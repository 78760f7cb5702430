/*
 * Keeps a message String and an Int code and hands both to showPenaltyMessage.
 */
package unnamed

class ShowPenaltyMessageTask(trackManager: TrackManager, private val message : String,
                             private val code : Int): ListenerTask(trackManager) {

    /**
     * Message goes first, then the code.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showPenaltyMessage(message, code)
    }

}
