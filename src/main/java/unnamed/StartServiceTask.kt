/*
 * Keeps an Android Context and passes it to startService on dispatch.
 */
package unnamed

import android.content.Context

/**
 * The task holds that Context for as long as the task itself lives.
 */
class StartServiceTask(trackManager: TrackManager, private val context : Context) : ListenerTask(trackManager) {

    override fun dispatch(tracker: CourierScreen) {
        tracker.startService(context)
    }

}
