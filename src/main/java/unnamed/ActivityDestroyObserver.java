package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;

public final class ActivityDestroyObserver extends ScheduledTask {
    public final ActivityCallbacks callbacks;

    public final Activity activity;

    public ActivityDestroyObserver(ActivityCallbacks owner, Activity activity) {
        // Passes true to ScheduledTask along with the owner's scheduler.
        super(owner.scheduler, true);
        this.callbacks = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // checkNotNull makes the task fail if the scheduler yields no service. elapsedTimestamp comes from
        // ScheduledTask.
        Preconditions.checkNotNull(TaskScheduler.getService(this.callbacks.scheduler)).onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.elapsedTimestamp);
    }
}
