/*
 * Base binder that registers itself under an interface descriptor and hands incoming transactions
 * to an overridable dispatch method.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215, the last user call code, are system transactions that the base
        // Binder tries first; user codes must carry the matching descriptor or enforceInterface
        // throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(i, parcel, parcel2, i2);
    }

    public boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
