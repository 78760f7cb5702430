package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The measurement client's connection to the remote measurement service: a bound service hands its
 * binder to the client on the worker (ServiceConnectedTask); a lost one is reported there too
 * (ComponentTask). Only a binder of this process that implements MessagingService is taken (no
 * cross-process proxy exists for it).
 */
public class MeasurementHost implements ServiceConnection {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    public final MeasurementService service;
    private volatile boolean connecting;

    public MeasurementHost(MeasurementService service) {
        this.service = service;
    }

    public static void setConnecting(MeasurementHost host, boolean connecting) {
        host.connecting = connecting;
    }

    public boolean isConnecting() {
        return connecting;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            if (!(local instanceof MessagingService)) {
                connecting = false;
                service.host.getLogger().error().log(binder == null ? "Service connected with null binder" : "Got binder with a wrong descriptor");
                return;
            }
            service.host.post(new ServiceConnectedTask(this, (MessagingService) local));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service.host.getLogger().info().log("Service disconnected");
        service.host.post(new ComponentTask(this, name));
    }
}
