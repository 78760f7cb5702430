package unnamed;

import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A messenger connection to a bound service (Play's cloud-messaging keeps its own
 * package-private): its state (2 once connected, 4 once failed), the service's messenger and the
 * messages waiting for it.
 */
public final class MessengerConnection {
    public int a;
    public MessengerWrapper c;
    public final Queue<Message> pending = new ArrayDeque<>();

    /** Fails the connection: the waiting messages are dropped. */
    public synchronized void a(int code, String reason) {
        Log.d("MessengerIpcClient", "Disconnected: " + reason);
        a = 4;
        c = null;
        pending.clear();
    }

    /** Sends the waiting messages through the connected service. */
    public synchronized void c() {
        while (a == 2 && !pending.isEmpty()) {
            try {
                c.a(pending.poll());
            } catch (RemoteException e) {
                a(2, e.getMessage());
            }
        }
    }
}
