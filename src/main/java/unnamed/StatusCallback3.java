/*
 * Play services status callback that completes a Task from the reported Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallback3 extends SmsRetrieverResultCallbackStub {
    public final TaskCompletionSource resultSink;

    public StatusCallback3(ServiceTask serviceTask, TaskCompletionSource resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onStatus(Status status) {
        // A successful Status sets a null result; any other Status fails the task with an
        // ApiException.
        TaskUtil.setResultOrApiException(status, this.resultSink);
    }
}
