package unnamed

import android.os.Handler
import android.os.HandlerThread

/**
 * Runs the tasks posted to it, in order, on a thread of its own named after its owner. Tasks
 * posted while it is stopped wait and run after the next start.
 */
class TaskLogger(private val name: String) {

    private val pending = ArrayList<Runnable>()
    private var thread: HandlerThread? = null
    private var handler: Handler? = null

    @Synchronized
    fun start() {
        if (thread != null) return
        val started = HandlerThread(name).also { it.start() }
        thread = started
        handler = Handler(started.looper).also { handler -> pending.forEach { handler.post(it) } }
        pending.clear()
    }

    @Synchronized
    fun post(task: Runnable) {
        handler?.post(task) ?: pending.add(task)
    }

    /** Tasks already queued still run; later ones wait for the next start. */
    @Synchronized
    fun stop() {
        thread?.quitSafely()
        thread = null
        handler = null
    }
}
