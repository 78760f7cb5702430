/*
 * Runnable that passes the captured TaskResult's value to the target's deliver method, so the
 * hand-off can be scheduled on any executor.
 */
package unnamed;

public final class ResultDispatchTask implements Runnable {
    public final BundleFactory target;
    public final TaskResult result;

    public ResultDispatchTask(BundleFactory target, TaskResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        // The value is read from result when run executes, not when the task is built.
        this.target.deliver(result.value);
    }
}
