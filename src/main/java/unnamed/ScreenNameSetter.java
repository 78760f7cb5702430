package unnamed;

public final class ScreenNameSetter extends ScheduledTask {
    public final ScreenListener screenListener;
    public final TaskScheduler owner3;

    public ScreenNameSetter(TaskScheduler owner, ScreenListener screenListener2) {
        super(owner, true);
        this.owner3 = owner;
        this.screenListener = screenListener2;
    }

    @Override
    public final void execute() {
        NullChecks.checkNotNull(TaskScheduler.resolveService(this.owner3)).getCurrentScreenName(this.screenListener);
    }

    @Override
    public final void onComplete() {
        // After the task, screenListener's listener is set to null.
        this.screenListener.setListener(null);
    }
}
