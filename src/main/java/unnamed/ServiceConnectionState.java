/*
 * Tracks one bound service for a ServiceBindingManager and passes its connection callbacks on to
 * every registered client connection. state starts at 2; bindService sets it to 3, a successful
 * connection sets 1, and a disconnect, an unbind or a failed bind set it back to 2. After a
 * successful bind, a delayed handler message is queued. Connecting, disconnecting or unbinding
 * removes that message, so it is delivered only if none of those happens first. The connection
 * callbacks update binder and componentName under the owner's lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.util.PlatformVersion;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceConnectionState implements ServiceConnection, ConnectionStatus {

    public final ServiceConnectionConfig config;
    /**
     * Keyed by the client connection; the values receive the callbacks, and adding the same key
     * again replaces its value.
     */
    public final Map<ServiceConnection, ServiceConnection> connections;
    public int state;
    public final ServiceBindingManager owner;

    public IBinder binder;

    public ComponentName componentName;
    public boolean bound;

    public ServiceConnectionState(ServiceBindingManager owner, ServiceConnectionConfig config) {
        this.owner = owner;
        this.config = config;
        this.connections = new HashMap<>();
        this.state = 2;
    }

    public final int getState() {
        return this.state;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2,
            String str) {
        this.connections.put(serviceConnection, serviceConnection2);
    }

    public final void removeConnection(ServiceConnection serviceConnection, String str) {
        this.connections.remove(serviceConnection);
    }

    public final boolean hasConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final void bindService(String str, Executor executor) {
        this.state = 3;
        // The current VM policy is saved so that the finally block restores it even when the bind
        // throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On Android S and later, the policy is relaxed to allow unsafe intent launches only for
        // the duration of this bind.
        if (PlatformVersion.isAtLeastS()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceBindingManager manager = this.owner;
            boolean isBound = ServiceBindingManager.getConnectionTracker(manager).zza(
                    ServiceBindingManager.getContext(manager), str,
                    this.config.createIntent(ServiceBindingManager.getContext(manager)), this,
                    this.config.getFlags(), executor);
            this.bound = isBound;
            if (isBound) {
                // The message carries what 1 and config as its object, which is how the
                // removeMessages calls elsewhere find it; the delay comes from
                // getBindTimeoutMillis.
                Message message = ServiceBindingManager.getHandler(this.owner).obtainMessage(1, this.config);
                ServiceBindingManager.getHandler(this.owner).sendMessageDelayed(message,
                        ServiceBindingManager.getBindTimeoutMillis(this.owner));
            } else {
                this.state = 2;
                // An IllegalArgumentException from this cleanup unbind is ignored, so a failed
                // bind returns quietly with bound false and state 2.
                try {
                    ServiceBindingManager manager1 = this.owner;
                    ServiceBindingManager.getConnectionTracker(manager1)
                            .unbindService(ServiceBindingManager.getContext(manager1), this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final void unbindService(String str) {
        // The pending message is removed first so that it is not delivered after the unbind.
        ServiceBindingManager.getHandler(this.owner).removeMessages(1, this.config);
        ServiceBindingManager manager = this.owner;
        ServiceBindingManager.getConnectionTracker(manager).unbindService(ServiceBindingManager.getContext(manager), this);
        this.bound = false;
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (ServiceBindingManager.getLock(this.owner)) {
            ServiceBindingManager.getHandler(this.owner).removeMessages(1, this.config);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            // state becomes 1 only after every client has been notified; if a client callback
            // throws, state keeps its earlier value.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceBindingManager.getLock(this.owner)) {
            ServiceBindingManager.getHandler(this.owner).removeMessages(1, this.config);
            // componentName keeps the disconnected name while binder is cleared.
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
