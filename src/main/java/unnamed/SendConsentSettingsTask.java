/*
 * Runnable that pushes consent settings to the bound measurement service. When no service is
 * bound, or the remote call throws RemoteException, it logs an error and drops the settings.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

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
			owner.host.getLogger().error().log("Failed to send consent settings to service");
			return;
		}

		try {
			// Only RemoteException is caught, so null settings throw out of run.
			Preconditions.checkNotNull(settings);
			messagingService.sendConsentSettings(settings);
			// The service is marked as used only after a send that did not throw.
			MeasurementService.onServiceUsed(owner);
		} catch (RemoteException e) {
			owner.host.getLogger().error().logWith("Failed to send consent settings to the service", e);
		}
	}
}
