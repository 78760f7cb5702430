/*
 * Combines the outcomes of a fixed number of tasks into a single PendingTask. Each callback raises
 * its own counter while holding the shared lock and then calls checkCompletion, so the counts and
 * the completion test are read under one monitor. Once the counts add up to the total, failure
 * takes priority over cancellation, and cancellation over success.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class CompositeTaskListener
implements TaskListener {
    public final PendingTask<Void> taskCompletionSource;
    public final Object lock = new Object();
    public final int totalTasks;
    public int successCount;
    public int failureCount;
    public int cancelledCount;
    public Exception exception;
    public boolean cancelled;

    public CompositeTaskListener(int n, PendingTask<Void> taskCompletionSource) {
        this.totalTasks = n;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onSuccess(Object object) {
        Object object2 = this.lock;
        synchronized (object2) {
            ++this.successCount;
            this.checkCompletion();
            return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        Object object = this.lock;
        synchronized (object) {
            ++this.failureCount;
            // Each failure replaces the stored exception, so the cause reported at completion
            // comes from the last failure seen.
            this.exception = exception;
            this.checkCompletion();
            return;
        }
    }

    @Override
    public final void onCanceled() {
        Object object = this.lock;
        synchronized (object) {
            ++this.cancelledCount;
            this.cancelled = true;
            this.checkCompletion();
            return;
        }
    }

    public final void checkCompletion() {
        // The test uses ==, so only the callback that brings the sum exactly to the total
        // completes the task. For example, with 3 tasks, 2 successes and 1 failure, the third
        // callback calls setException with "1 out of 3 underlying tasks failed".
        if (this.successCount + this.failureCount + this.cancelledCount == this.totalTasks) {
            if (this.exception != null) {
                // FAILED
                this.taskCompletionSource.setException(new ExecutionException(this.failureCount + " out of " + this.totalTasks + " underlying tasks failed", this.exception));
            } else if (this.cancelled) {
                this.taskCompletionSource.setCanceled();
            } else {
                // SUCCESS
                this.taskCompletionSource.setResult(null);
            }
        }
    }
}
