package unnamed

import android.content.Context

/**
 * Holds the Context reference for as long as this task lives.
 */
class StartServiceTask(private val context : Context) : TrackManager.ListenerTask() {

    override fun dispatch(tracker: CourierScreen) {
        tracker.startService(context)
    }

}
