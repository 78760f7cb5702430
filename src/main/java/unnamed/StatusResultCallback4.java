/*
 * Bridges a status callback to a Tasks API completion source, so the callback's outcome completes
 * the task.
 */
package unnamed;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public class StatusResultCallback4 extends BaseStatusCallback {
    public final TaskCompletionSource<Void> taskCompletionSource;

    public StatusResultCallback4(TaskCompletionSource<Void> taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(StatusResult statusResult) {
        // A successful status completes the task with a null result, and any failure status fails
        // it with an ApiException.
        TaskUtil.setResultOrApiException(statusResult.getStatus(), this.taskCompletionSource);
    }
}
