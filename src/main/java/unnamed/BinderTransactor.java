/*
 * Client side of a remote binder interface. obtainData gives a request parcel that starts with the
 * interface descriptor, and the caller fills it and hands it to transact. transact sends it
 * synchronously and raises any exception that the remote side wrote into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderTransactor implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public final void transact(int i, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                // Rethrows an exception the remote side wrote into the reply parcel.
                obtain.readException();
            } finally {
                // Both parcels are recycled even when the call fails, so the caller must not touch
                // the data parcel after transact.
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            // Lets checked exceptions such as RemoteException escape without a throws clause.
            throw rethrow(th);
        }
    }

    public final Parcel obtainData() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public BinderTransactor(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
