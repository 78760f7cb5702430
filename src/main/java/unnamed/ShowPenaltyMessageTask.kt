package unnamed

/**
 * Message and code travel together; the code is not validated here.
 */
class ShowPenaltyMessageTask(private val message : String,
                             private val code : Int): TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.showPenaltyMessage(message, code)
    }

}
