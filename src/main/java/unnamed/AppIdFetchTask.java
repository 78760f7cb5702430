/*
 * A scheduled task that asks the scheduler's service for the GMP app id and gives the callback to
 * that call. When the task completes through onComplete, the same callback receives null instead.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class AppIdFetchTask extends ScheduledTask {

    public final TaskScheduler measurementService;
    public final AppIdCallback appIdCallback;

    public AppIdFetchTask(TaskScheduler taskScheduler, AppIdCallback callback) {
        super(taskScheduler, true);
        measurementService = taskScheduler;
        appIdCallback = callback;
    }

    @Override
    public final void execute() {
        // checkNotNull throws NullPointerException if the scheduler has no service, so the
        // callback is not reached on this path.
        Preconditions.checkNotNull(TaskScheduler.getService(measurementService)).getGmpAppId(appIdCallback);
    }

    @Override
    public final void onComplete() {
        appIdCallback.onResult(null);
    }

}
