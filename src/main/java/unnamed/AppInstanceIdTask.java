/*
 * Runs as a scheduled task that asks the scheduler's service for its cached app instance id and
 * passes the listener along to receive it. onComplete reports null to the same listener.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class AppInstanceIdTask extends ScheduledTask {
    public final TaskScheduler service;
    public final AppInstanceIdListener listener;

    public AppInstanceIdTask(TaskScheduler service, AppInstanceIdListener listener) {
        super(service, true);
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // Preconditions.checkNotNull throws NullPointerException when getService returns null, so
        // the request only runs once the scheduler has a service.
        Preconditions.checkNotNull(TaskScheduler.getService(this.service)).getCachedAppInstanceId(this.listener);
    }

    @Override
    public final void onComplete() {
        this.listener.onResult(null);
    }
}
