/*
 * Runnable that completes a pending connection. Under the host's lock it clears the connecting
 * flag and, if the service is not yet connected, logs the event and connects it to remoteService.
 */
package unnamed;

public final class ServiceConnectRunnable implements Runnable {
    public final MeasurementHost host;
    public final MessagingService remoteService;

    @Override
    public final void run() {
        // Holding the host's monitor makes the flag reset and the connection check a single step
        // for any other code that locks the same host.
        synchronized (this.host) {
            MeasurementHost.setConnecting(this.host, false);
            if (!this.host.service.isConnected()) {
                this.host.service.host.getLogger().info().log("Connected to remote service");
                this.host.service.connectTo(this.remoteService);
            }
        }
    }

    public ServiceConnectRunnable(MeasurementHost host, MessagingService remoteService) {
        this.host = host;
        this.remoteService = remoteService;
    }
}
