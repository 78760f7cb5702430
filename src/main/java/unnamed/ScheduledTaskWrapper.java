/*
 * A ScheduledTask that, when executed, hands its wrapped task and its owning queue to
 * TaskQueue.runTask.
 */
package unnamed;

public final class ScheduledTaskWrapper extends ScheduledTask {
    public final ScheduledTask wrapped;
    public final TaskQueue owner;

    public ScheduledTaskWrapper(TaskQueue owner, TaskScheduler scheduler, ScheduledTask task) {
        super(scheduler);
        this.owner = owner;
        this.wrapped = task;
    }

    @Override
    public final void execute() {
        TaskQueue.runTask(this.owner, this.wrapped);
    }
}
