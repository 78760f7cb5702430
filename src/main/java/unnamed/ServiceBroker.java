package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IGmsCallbacks;

/** Play services' IGmsServiceBroker binder interface, as GmsServiceBrokerProxy calls it. */
public interface ServiceBroker extends IInterface {
    void getService(IGmsCallbacks callback, RemoteServiceRequest request) throws RemoteException;
}
