/*
 * Task completion listener that carries an Executor, a Continuation and a cancellable completion
 * source. onComplete does no work on the calling thread; it hands an ExecuteTaskRunnable, built
 * from this listener and the finished task, to the executor. The static getters let other code
 * read the continuation and the source from a listener instance.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class ExecutorContinuation<TResult, TContinuationResult> implements OnCompleteListener<TResult> {

    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final CancellableTaskCompletionSource<TContinuationResult> taskSource;

    public ExecutorContinuation(Executor executor, Continuation<TResult, TContinuationResult> continuation, CancellableTaskCompletionSource<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    public static Continuation getContinuation(ExecutorContinuation source) {
        return source.continuation;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        this.executor.execute(new ExecuteTaskRunnable(this, task));
    }

    public static CancellableTaskCompletionSource getTaskSource(ExecutorContinuation source) {
        return source.taskSource;
    }
}
