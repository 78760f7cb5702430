/*
 * Client-side binder proxy for the remote service named by descriptor. obtainData prepares a
 * request parcel stamped with the interface token, the caller writes its arguments, and
 * transactAndRecycle sends the parcel and returns the reply. The caller owns the returned reply
 * and must recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    // Sends the request as transaction 1; the request parcel is always recycled
    public final Parcel transactAndRecycle(Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so it waits for the reply.
            this.remote.transact(1, parcel, reply, 0);
            // Rethrows an exception the remote side wrote into the reply; on a runtime exception
            // the reply is recycled before it propagates.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public InstallReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
