/*
 * Scheduled task that, when run, reports the end of exposure for one ad unit to the service
 * resolved from its TaskScheduler.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class EndAdUnitExposureTask extends ScheduledTask {
    public final TaskScheduler owner2;
    public final String adUnitId;

    public EndAdUnitExposureTask(TaskScheduler owner, String adUnitId2) {
        super(owner, true);
        // Kept as its own field because execute needs the owner to resolve the service.
        this.owner2 = owner;
        adUnitId = adUnitId2;
    }

    @Override
    public final void execute() {
        // elapsedTimestamp is inherited from ScheduledTask and sent along with adUnitId.
        Preconditions.checkNotNull(TaskScheduler.resolveService(this.owner2)).endAdUnitExposure(this.adUnitId, this.elapsedTimestamp);
    }
}
