/*
 * Bridges an Android service binding to a ConnectionApi client. On connect it installs a service
 * broker and reports success; on disconnect it clears the broker and posts a message to the
 * client's handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final ConnectionApi client;
    public final int connectionId;

    public GmsServiceConnection(ConnectionApi connectionApi, int connectionId) {
        this.client = connectionApi;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder is reported as a connection loss with code 16, and no broker is set.
        if (iBinder == null) {
            ConnectionApi.handleConnectionLoss(this.client, 16);
            return;
        }
        synchronized (ConnectionApi.getServiceBrokerLock(this.client)) {
            ConnectionApi connectionApi = this.client;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // queryLocalInterface yields the object itself when the service runs in this process;
            // otherwise calls go through a proxy over the binder.
            ConnectionApi.setServiceBroker(connectionApi, (queryLocalInterface == null || !(queryLocalInterface instanceof IGmsServiceBroker)) ? new GmsServiceBrokerProxy(iBinder) : (IGmsServiceBroker) queryLocalInterface);
        }
        // Posted after the lock is released, with result 0 and this connection's id.
        this.client.postInitResult(0, null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ConnectionApi.getServiceBrokerLock(this.client)) {
            ConnectionApi.setServiceBroker(this.client, null);
        }
        Handler handler = this.client.handler;
        // The message uses what 6, with the connection id in arg1 and 1 in arg2.
        handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
    }
}
