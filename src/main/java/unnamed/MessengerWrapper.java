package unnamed;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * The service side of a messenger connection: the bound binder as a Messenger (Play's
 * cloud-messaging keeps its own package-private).
 */
public final class MessengerWrapper {
    public final Messenger messenger;

    public MessengerWrapper(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        messenger = new Messenger(binder);
    }

    public void a(Message message) throws RemoteException {
        messenger.send(message);
    }
}
