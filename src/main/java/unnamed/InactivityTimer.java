/*
 * Delayed task holding a measurement service. When it runs, it checks the worker thread and
 * returns early if the service is no longer connected; otherwise it logs a verbose line and
 * disconnects.
 */
package unnamed;

/**
 * Disconnects from the service when it fires while still connected.
 */
public final class InactivityTimer extends DelayedRunnable3 {
    public final MeasurementService service;

    public InactivityTimer(MeasurementService service, MeasurementScope host) {
        super(host);
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementService service = this.service;
        service.checkOnWorkerThread();
        if (!service.isConnected()) {
            return;
        }
        service.host.getLogger().verbose().log("Inactivity, disconnecting from the service");
        service.disconnect();
    }
}
