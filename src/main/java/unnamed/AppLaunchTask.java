/*
 * Runnable that hands app-launch data to a service obtained through its owner. When run, it
 * fetches the service; if none is returned it logs an error and drops the data. Otherwise it sends
 * the launch data, commits the host's store, sends an event and calls onServiceUsed. A
 * RemoteException from these steps is logged, not rethrown.
 */
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzn;

public final class AppLaunchTask implements Runnable {
    public final MeasurementService owner;

    public final zzn launchData;

    public AppLaunchTask(MeasurementService owner, zzn launchData) {
        this.owner = owner;
        this.launchData = launchData;
    }

    @Override
    public final void run() {
        MeasurementService mls = owner;
        MessagingService sx = MeasurementService.getService(mls);
        // With no service the launch data is lost; this task does not retry it.
        if (sx == null) {
            owner.host.getLogger().error().log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            // Keeps the RemoteException handler valid for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            // A null launchData fails here before anything is sent, as a NullPointerException that
            // the RemoteException handler does not catch.
            Preconditions.checkNotNull(launchData);
            sx.sendAppLaunch(launchData);
            // The commit comes after the send, so a RemoteException from sendAppLaunch skips the
            // commit, the event and onServiceUsed.
            owner.host.getStore().commit();
            owner.sendEvent(sx, null, launchData);
            MeasurementService.onServiceUsed(owner);
        } catch (RemoteException remoteException) {
            owner.host.getLogger().error().logWith("Failed to send app launch to the service", remoteException);
        }
    }
}
