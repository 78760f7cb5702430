/*
 * Tracks, per ServiceBindingConfig, the set of connections currently bound through this context,
 * all under one lock across threads. f binds a connection and records it only when the platform
 * accepts the bind. d removes the record before unbinding.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Looper;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The shared GmsClientSupervisor: binds each connection to the service its config names and keeps
 * which are bound, so a connection is bound once and unbound only when bound.
 */
public final class GmsClientSupervisorImpl extends GmsClientSupervisor {
    public final Context context;
    public final Looper looper;
    private final HashMap<ServiceBindingConfig, Set<ServiceConnection>> bound = new HashMap<>();

    public GmsClientSupervisorImpl(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    @Override
    public boolean f(ServiceBindingConfig config, ServiceConnection serviceConnection, String tag, Executor executor) {
        synchronized (bound) {
            Set<ServiceConnection> connections = bound.get(config);
            // Binding the same connection twice for one config throws before any platform call,
            // leaving the record unchanged.
            if (connections != null && connections.contains(serviceConnection)) {
                throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config);
            }
            // The executor overload of bindService exists only from Android Q. On older versions,
            // or with a null executor, the flags overload is used and the executor is not passed.
            boolean ok = executor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? context.bindService(config.toIntent(), config.bindFlags, executor, serviceConnection)
                    : context.bindService(config.toIntent(), serviceConnection, config.bindFlags);
            // A refused bind is not recorded, so the caller may retry it, and d would throw for
            // it.
            if (ok) {
                if (connections == null) {
                    connections = new HashSet<>();
                    bound.put(config, connections);
                }
                connections.add(serviceConnection);
            }
            return ok;
        }
    }

    @Override
    public void d(ServiceBindingConfig config, ServiceConnection serviceConnection, String tag) {
        synchronized (bound) {
            Set<ServiceConnection> connections = bound.get(config);
            // Unbinding a connection never recorded here throws before unbindService is reached.
            if (connections == null || !connections.remove(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + config);
            }
            // Dropping the emptied set keeps the map from holding configs with no connections.
            if (connections.isEmpty()) {
                bound.remove(config);
            }
            context.unbindService(serviceConnection);
        }
    }
}
