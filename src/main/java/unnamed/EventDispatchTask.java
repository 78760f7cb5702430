/*
 * Runnable that sends one measurement event to a messaging service when it runs. It asks
 * MeasurementService for the current service and drops the event with a warning when none is
 * available. Otherwise it sends the event and then tells the measurement service that its service
 * was used.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzn;

public final class EventDispatchTask implements Runnable {
    public final MeasurementService service;
    public final zzn event;
    public final boolean callback;
    /**
     * Passed along with the event only when callback is false.
     */
    public final zzao sessionPlace;
    public final String label;

    public EventDispatchTask(MeasurementService measurementService, boolean enabled, zzn eventData, boolean callback, zzao sessionPlace, String label) {
        this.service = measurementService;
        this.event = eventData;
        this.callback = callback;
        this.sessionPlace = sessionPlace;
        this.label = label;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.service;
        MessagingService messagingService = MeasurementService.getService(measurementService);
        // Without a service the event is logged as discarded and is neither queued nor retried
        // here.
        if (messagingService == null) {
            measurementService.host.getLogger().warning().log("Discarding data. Failed to send event to service");
            return;
        }
        // Throws if the event is null.
        Preconditions.checkNotNull(this.event);
        // When callback is true, null goes in place of sessionPlace.
        this.service.sendEvent(messagingService, this.callback ? null : this.sessionPlace, this.event);
        // Runs only after a successful sendEvent call, since an exception there skips it.
        MeasurementService.onServiceUsed(this.service);
    }
}
