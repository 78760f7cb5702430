/*
 * Wraps a binder and an interface descriptor so that calls can be sent as one-way binder
 * transactions. A caller gets a parcel from newRequestParcel, which already holds the descriptor
 * token, writes its arguments into it and passes it to transact. transact sends the parcel and
 * then recycles it, so the parcel must not be used after that call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class AidlProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public AidlProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The interface token has to be first in the parcel so the receiving side can check which
     * interface the call targets.
     */
    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // One-way call; the parcel is always recycled afterwards.
    public final void transact(int code, Parcel parcel) {
        try {
            try {
                this.remote.transact(code, parcel, null, 1);
            } finally {
                // The recycle sits in finally, so the parcel goes back to the pool even when
                // transact throws.
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure from the binder, including a checked one such as a remote exception,
            // leaves this method unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
