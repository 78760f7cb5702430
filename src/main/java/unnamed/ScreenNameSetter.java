/*
 * Scheduled task that asks the owner's resolved service for the current screen name, delivered to
 * screenListener.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ScreenNameSetter extends ScheduledTask {
    public final AppIdCallback screenListener;
    public final TaskScheduler owner3;

    public ScreenNameSetter(TaskScheduler owner, AppIdCallback screenListener2) {
        super(owner, true);
        this.owner3 = owner;
        this.screenListener = screenListener2;
    }

    @Override
    public final void execute() {
        // checkNotNull throws NullPointerException if resolveService returns null, so the request
        // is never made without a service.
        Preconditions.checkNotNull(TaskScheduler.resolveService(this.owner3)).getCurrentScreenName(this.screenListener);
    }

    @Override
    public final void onComplete() {
        // After the task, the receiver gets null.
        this.screenListener.onResult(null);
    }
}
