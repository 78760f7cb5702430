package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The SafetyNet service (ISafetyNetService): its attest call answers on the callbacks.
 */
public interface ISafetyNetService extends IInterface {
    void H(StatusCallback2 callback, byte[] nonce, String apiKey) throws RemoteException;

    /** The service in another process, through its binder. */
    final class Proxy extends SafetyNetServiceProxy implements ISafetyNetService {
        public Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.safetynet.internal.ISafetyNetService");
        }

        @Override
        public void H(StatusCallback2 callback, byte[] nonce, String apiKey) throws RemoteException {
            Parcel data = newRequestParcel();
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            data.writeByteArray(nonce);
            data.writeString(apiKey);
            transact(7, data);
        }
    }
}
