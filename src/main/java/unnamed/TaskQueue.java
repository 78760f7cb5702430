package unnamed;

import java.util.concurrent.Executor;

/**
 * Where the measurement client's tasks run, one after another: runTask hands a task to its executor.
 */
public class TaskQueue {
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public static void runTask(TaskQueue queue, ScheduledTask task) {
        queue.executor.execute(task);
    }
}
