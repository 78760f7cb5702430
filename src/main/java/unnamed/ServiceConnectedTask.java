/*
 * Runnable that, while holding the host's lock, clears the connecting flag and passes the new
 * service to the host's service wrapper unless it is already connected, so a repeat delivery does
 * not reconnect.
 */
package unnamed;

public final class ServiceConnectedTask implements Runnable {
	public final MessagingService service;
	public final MeasurementHost owner;

	public ServiceConnectedTask(final MeasurementHost _owner, final MessagingService _service) {
		super();
		owner = _owner;
		service = _service;
	}

	@Override
	public final void run() {
		synchronized(owner) {
			MeasurementHost.setConnecting(owner, false);
			if (!owner.service.isConnected()) {
				owner.service.host.getLogger().verbose().log("Connected to service");
				owner.service.connectTo(service);
			}

		}
	}
}
