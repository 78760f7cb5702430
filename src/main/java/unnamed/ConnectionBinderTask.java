/*
 * Runnable that hands a service binder to a MessengerConnection while holding that connection's
 * lock; on success the binder is wrapped in a MessengerWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ConnectionBinderTask implements Runnable {
    public final MessengerConnection connection;
    public final IBinder binder;

    public ConnectionBinderTask(MessengerConnection connection, IBinder iBinder) {
        this.connection = connection;
        this.binder = iBinder;
    }

    @Override
    public final void run() {
        MessengerConnection connection = this.connection;
        IBinder iBinder = this.binder;
        // Locking on the connection keeps these field writes and calls from interleaving with any
        // other code synchronized on the same object.
        synchronized (connection) {
            if (iBinder == null) {
                connection.a(0, "Null service connection");
                return;
            }
            try {
                connection.c = new MessengerWrapper(iBinder);
                connection.a = 2;
                connection.c();
            } catch (RemoteException e) {
                connection.a(0, e.getMessage());
            }
        }
    }
}
