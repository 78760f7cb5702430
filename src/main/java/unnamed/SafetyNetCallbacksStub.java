/*
 * Binder stub that registers itself under the SafetyNet callbacks interface descriptor and routes
 * incoming transactions. onTransact lets the base Binder try system codes first, verifies the
 * caller's interface token for the other codes, and passes any call not already handled to
 * dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SafetyNetCallbacksStub extends Binder implements IInterface {
    public SafetyNetCallbacksStub(String descriptor) {
        attachInterface(this, "com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are offered to the base Binder first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the parcel's token differs from the
            // descriptor attached in the constructor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
