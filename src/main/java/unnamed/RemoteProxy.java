/*
 * A base for Binder proxies. newRequestParcel starts a request stamped with the interface
 * descriptor, and transactAndRecycle sends it and returns the reply. The request parcel is always
 * recycled; the caller owns the returned reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final Parcel transactAndRecycle(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            // On a runtime failure the reply is recycled before rethrowing, because the caller
            // never receives it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.remote;
    }
}
