/*
 * Named task bound to at most one TaskQueue: setQueue accepts the same queue again but throws if a
 * different one is set. scheduledTime starts at -1 and is settable only inside the module.
 */
package unnamed

import okhttp3.internal.concurrent.TaskQueue

abstract class Task(val name: String, val repeatable: Boolean = true) {

    private var taskQueue: TaskQueue? = null

    val queue: TaskQueue? get() = taskQueue

    var scheduledTime: Long = -1
        internal set

    abstract fun computeNextTime(): Long

    fun setQueue(queue: TaskQueue) {
        if (taskQueue === queue) return

        if (taskQueue != null)
            throw IllegalStateException("task is in multiple queues")

        taskQueue = queue
    }

    override fun toString(): String {
        return name
    }
}
