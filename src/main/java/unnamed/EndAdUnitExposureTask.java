package unnamed;

public final class EndAdUnitExposureTask extends ScheduledTask {
    public final TaskScheduler owner2;
    public final String adUnitId;

    public EndAdUnitExposureTask(TaskScheduler owner, String adUnitId2) {
        super(owner, true);
        this.owner2 = owner;
        adUnitId = adUnitId2;
    }

    @Override
    public final void execute() {
        // endTime is inherited from ScheduledTask and sent along with adUnitId.
        NullChecks.checkNotNull(TaskScheduler.resolveService(this.owner2)).endAdUnitExposure(this.adUnitId, this.endTime);
    }
}
