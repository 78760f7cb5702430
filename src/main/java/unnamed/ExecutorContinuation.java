package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorContinuation<TResult, TContinuationResult> implements fma<TResult> {

    public final Executor executor;
    public final qz0<TResult, TContinuationResult> continuation;
    public final ooa<TContinuationResult> taskSource;

    public ExecutorContinuation(Executor executor, qz0<TResult, TContinuationResult> continuation, ooa<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    /**
     * Static accessors expose the fields for callers that hold only the raw type.
     */
    public static qz0 getContinuation(ExecutorContinuation source) {
        return source.continuation;
    }

    @Override
    public final void c(ex7<TResult> task) {
        // Each completed task is handed to executor together with this continuation. Where it runs
        // depends on the executor.
        this.executor.execute(new gt9(this, task));
    }

    public static ooa getTaskSource(ExecutorContinuation source) {
        return source.taskSource;
    }
}
