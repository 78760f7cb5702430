/*
 * Client-side wrapper for calling a remote Binder interface identified by a descriptor string.
 * Callers get a Parcel from obtainData, which already carries the interface token, and write their
 * arguments into it. They then pass it to transactAndRecycle when no result is needed, or to
 * transactForReply when they must read the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface
{
    public final IBinder remote;
    public final String descriptor;
    
    public RemoteServiceProxy(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    public final Parcel obtainData() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }
    
    public final void transactAndRecycle(final int code, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, so remote
            // errors reach the caller.
            reply.readException();
        }
        finally {
            // Both parcels go back to the pool even when the call fails, so callers must not touch
            // data after this method.
            data.recycle();
            reply.recycle();
        }
    }
    
    public final Parcel transactForReply(final int code, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            // The caller owns the returned reply and must recycle it; here it is recycled only
            // when a RuntimeException escapes.
            return reply;
        }
        catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        }
        finally {
            data.recycle();
        }
    }
}
