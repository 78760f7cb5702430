/*
 * Client-side binder proxy that packs a getService call into a Parcel and sends it as a
 * synchronous transaction to a remote IGmsServiceBroker.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IGmsCallbacks;

public final class GmsServiceBrokerProxy
        implements ServiceBroker {

    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }


    @Override
    public final void getService(IGmsCallbacks callback, RemoteServiceRequest request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must come first so the receiving side can check which interface
            // the call targets.
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // A 1 or 0 marker tells the receiver whether a request object follows.
            if (request != null) {
                data.writeInt(1);
                RemoteServiceRequestCreator.writeToParcel(request, data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 make this a two-way call that blocks until the reply arrives.
            binder.transact(46, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even when the transaction or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
