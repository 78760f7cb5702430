package unnamed;

import android.os.RemoteException;

public final class SendConsentSettingsTask implements Runnable {
	public final ConsentSettings settings;
	public final MeasurementService owner;

	public SendConsentSettingsTask(final MeasurementService _owner, final ConsentSettings _settings) {
		super();
		owner = _owner;
		settings = _settings;
	}

	@Override
	public final void run() {
		final MessagingService messagingService = MeasurementService.getService(owner);
		if (messagingService == null) {
			owner.host.logger().error().log("Failed to send consent settings to service");
			return;
		}

		try {
			ih5.j(settings);
			messagingService.sendConsentSettings(settings);
			MeasurementService.onServiceCallComplete(owner);
		} catch (RemoteException e) {
			owner.host.logger().error().log("Failed to send consent settings to the service", e);
		}
	}
}
