/*
 * Runs an ExecutorContinuation's continuation on a finished task and settles the owner's task
 * source with the outcome. A canceled task cancels the source, a thrown exception becomes its
 * failure, and otherwise the continuation's result is set.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class ExecuteTaskRunnable implements Runnable {

    public final ExecutorContinuation owner;
    public final Task request;

    public ExecuteTaskRunnable(ExecutorContinuation owner, Task request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.isCanceled()) {
            ExecutorContinuation.getTaskSource(owner).cancel();
            return;
        }
        Object result;
        try {
            result = ExecutorContinuation.getContinuation(owner).then(request);
        } catch (RuntimeExecutionException e) {
            // The cause of a RuntimeExecutionException is unwrapped when it is an Exception, so an
            // IOException, for example, reaches the source itself; a cause that is an Error keeps
            // the wrapper.
            if (e.getCause() instanceof Exception) {
                ExecutorContinuation.getTaskSource(owner).setException((Exception) e.getCause());
                return;
            }
            ExecutorContinuation.getTaskSource(owner).setException(e);
            return;
        } catch (Exception e) {
            ExecutorContinuation.getTaskSource(owner).setException(e);
            return;
        }
        ExecutorContinuation.getTaskSource(owner).setResult(result);
    }
}
