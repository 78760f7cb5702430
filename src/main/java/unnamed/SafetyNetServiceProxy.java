/*
 * Client side of a binder interface: newRequestParcel starts a request with the interface token,
 * and transact sends it and reads back any exception from the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SafetyNetServiceProxy implements IInterface {
    public final IBinder binder;

    public final String descriptor;

    public SafetyNetServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.safetynet.internal.ISafetyNetService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Takes ownership of data: both parcels are recycled even on failure, so callers must not
     * touch data afterwards.
     */
    public final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a blocking two-way call; readException rethrows any exception the
            // remote side wrote into reply.
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
