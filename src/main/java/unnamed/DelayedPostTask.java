package unnamed;

/**
 * What a DelayedRunnable3 posts to the main thread: when its delay is up, it hands the task to the
 * scope's worker thread, which runs it if it is still scheduled.
 */
public final class DelayedPostTask implements Runnable {
    public final DelayedRunnable3 task;
    public final MeasurementScope scope;

    public DelayedPostTask(DelayedRunnable3 task, MeasurementScope scope) {
        this.task = task;
        this.scope = scope;
    }

    @Override
    public final void run() {
        scope.post(() -> {
            boolean scheduled = task.isScheduled();
            DelayedRunnable3.resetTime(task, 0);
            if (scheduled) {
                task.run();
            }
        });
    }
}
