/*
 * Runs Task objects on executor threads and reports their completion over an EventBus. executeTask
 * wraps a task in a Worker, attaches the shared taskData map and submits the Worker. The Worker
 * runs the task, sends any throwable to onError, unregisters itself and posts itself to the bus.
 * The manager registers on the bus when it is built, so it receives that post in complete. There,
 * unbatched tasks leave activeTasks and are posted; for batched tasks, either the batch is posted
 * or, for batch type 2, the next queued task starts.
 */
package unnamed

import java.util.Collections
import java.util.HashSet
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class TaskManager(
    open val mBus: EventBus,
    open val mDefaultExecutor: ExecutorService
) : BaseManager() {

    /**
     * Every task gets this same map instance from executeTask.
     */
    open val taskData: Map<Any, Any> = ConcurrentHashMap()
    private val executorsByTag: Map<Any, ExecutorService> = ConcurrentHashMap()
    /**
     * Holds only unbatched tasks, from their start until complete removes them.
     */
    private val activeTasks: MutableSet<Task> = Collections.synchronizedSet(HashSet())

    interface Task {
        val tag: Any
        fun attachTaskData(taskData: Map<Any, Any>)
        fun execute()
        fun onError(t: Throwable)
    }
    open class Worker(private val bus: EventBus, val task: Task,  val batch: Batch? = null) : Runnable {
        init {
            bus.register(this)
        }

        override fun run() {
            try {
                task.execute()
            } catch (t: Throwable) {
                task.onError(t)
            }
            bus.unregister(this)
            // Posting the Worker is what makes the bus call complete.
            bus.post(this)
        }

        @Subscribe
        fun event(event: WorkerEvent) {
            throw NullPointerException()
        }
    }
    open class Batch {
        var marker: Any? = null
        var batchType: Int = 0

        open fun containsTask(task: Task): Boolean {
            throw NullPointerException()
        }

        open fun tasks(): Queue<Task> {
            throw NullPointerException()
        }
    }

    open class WorkerEvent

    /**
     * Registration happens during construction, so complete can receive Worker posts from the
     * first task on.
     */
    init {
        registerListener(this)
    }

    @Subscribe
    open fun complete(worker: Worker) {
        val batch = worker.batch
        if (batch == null) {
            // remove returns false when the task is no longer in the set, so a second completion
            // of the same task posts nothing.
            if (activeTasks.remove(worker.task)) {
                postTaskComplete(worker.task)
            }
        } else {
            if (batch.containsTask(worker.task)) {
                postBatchComplete(batch)
            } else {
                // For batch type 2, the queue head runs next; poll removes it from the queue.
                if (batch.batchType == 2) {
                    val nextTask: Task? = batch.tasks().poll()
                    if (nextTask != null) {
                        // The next task runs with the same batch, so its completion comes back
                        // here; the chain stops when poll returns null.
                        executeTask(nextTask, batch)
                    }
                }
            }
        }
    }

    open fun postBatchComplete(batch: Batch) : Unit {
        Logger.debug(LOG_TAG, String.format("Batch complete, marker=%s", batch.marker))
        mBus.post(batch)
    }

    open fun postTaskComplete(task: Task) : Unit {
        Logger.debug(LOG_TAG, String.format("Task complete, tag=%s, %s", task.tag, task))
        mBus.post(task)
    }

    open fun executeTask(task: Task, batch: Batch? = null) : Unit {
        val executor = getExecutor(task)
        // A null executor leaves the task unstarted; only a log line records it.
        if (executor == null) {
            Logger.debug(LOG_TAG, String.format("Can't find executor for task: tag=%s, %s", task.tag, task))
        } else {
            val worker = if (batch == null) {
                Logger.debug(LOG_TAG, String.format("Task started, tag=%s, %s", task.tag, task))
                // Only tasks without a batch are tracked, which matches the null-batch branch of
                // complete.
                activeTasks.add(task)
                Worker(mBus, task)
            } else {
                Logger.debug(LOG_TAG, String.format("Task started, tag=%s, %s; With batch marker=%s", task.tag, task, batch.marker))
                Worker(mBus, task, batch)
            }
            // The data is attached before submission, so it is in place before execute runs.
            task.attachTaskData(taskData)
            executor.execute(worker)
        }
    }

    /**
     * The base version returns the default executor for every task.
     */
    open fun getExecutor(task: Task) : ExecutorService? = mDefaultExecutor

    override fun <M : BaseManager> registerListener(listener: M) {
        mBus.register(listener)
    }

    private companion object {
        private const val LOG_TAG = "TaskManager"
    }
}
