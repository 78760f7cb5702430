package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzn;

/**
 * The measurement client of the remote measurement service: binds it, keeps it while in use and
 * lets it go after an hour unused (InactivityTimer). Its calls run on the scope's worker thread.
 */
public class MeasurementService {
    public static final long INACTIVITY_MILLIS = 3600000L;
    public final MeasurementScope host;
    public final MeasurementHost connection;
    private final InactivityTimer inactivityTimer;
    private MessagingService service;

    public MeasurementService(Context context) {
        this.host = new MeasurementScope(context, this);
        this.connection = new MeasurementHost(this);
        this.inactivityTimer = new InactivityTimer(this, host);
    }

    public void checkOnWorkerThread() {
        host.verifyState();
    }

    public boolean isConnected() {
        checkOnWorkerThread();
        return service != null;
    }

    /** Binds the measurement service unless connected or binding already. */
    public void connect() {
        checkOnWorkerThread();
        if (isConnected() || connection.isConnecting()) {
            return;
        }
        Intent intent = new Intent("com.google.android.gms.measurement.START").setComponent(
                new ComponentName(host.getContext(), "com.google.android.gms.measurement.AppMeasurementService"));
        MeasurementHost.setConnecting(connection, host.getContext().bindService(intent, connection, Context.BIND_AUTO_CREATE));
    }

    public void disconnect() {
        checkOnWorkerThread();
        inactivityTimer.cancel();
        try {
            host.getContext().unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException notBound) {
            // Not bound: nothing to let go.
        }
        service = null;
    }

    public void connectTo(MessagingService remoteService) {
        checkOnWorkerThread();
        service = remoteService;
        onServiceUsed(this);
    }

    public static MessagingService getService(MeasurementService client) {
        return client.service;
    }

    /** Restarts the inactivity countdown after a call to the service. */
    public static void onServiceUsed(MeasurementService client) {
        client.checkOnWorkerThread();
        client.inactivityTimer.schedule(INACTIVITY_MILLIS);
    }

    /** Sends the event, if any, for the app to the service. */
    public void sendEvent(MessagingService remoteService, zzao event, zzn app) {
        checkOnWorkerThread();
        if (event != null) {
            remoteService.attachSession(event, app);
        }
    }

    /** The service was lost: forgets it and binds again. */
    public static void handleServiceComponent(MeasurementService client, ComponentName name) {
        client.checkOnWorkerThread();
        if (client.service != null) {
            client.service = null;
            client.host.getLogger().verbose().logWith("Disconnected from device MeasurementService", name);
            client.connect();
        }
    }
}
