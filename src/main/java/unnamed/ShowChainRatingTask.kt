/*
 * Captures a rating, a count, a remark and a flag, and forwards all four to showChainRating.
 */
package unnamed

class ShowChainRatingTask(trackManager: TrackManager, private val rating : Float,
                          private val count : Int,
                          private val remark : String,
                          private val flag : Boolean) : ListenerTask(trackManager) {

    /**
     * Argument order follows the constructor; nothing is checked or changed here.
     */
    override fun dispatch(tracker: CourierScreen) {
        tracker.showChainRating(rating, count, remark, flag)
    }

}
