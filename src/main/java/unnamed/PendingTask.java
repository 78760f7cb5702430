package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A Play task that its owner completes: with a result, an exception or as cancelled.
 */
public final class PendingTask<T> {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>(cancellation.getToken());

    public Task<T> getTask() {
        return source.getTask();
    }

    public void setResult(T result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }

    public void setCanceled() {
        cancellation.cancel();
    }
}
