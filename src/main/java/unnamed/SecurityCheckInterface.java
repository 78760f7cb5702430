/*
 * Declares the one call of a binder service, isRooted, and a Stub that a service extends to answer
 * it across processes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface RiderSecService answers: isRooted(), as an AIDL-generated interface has it.
 */
public interface SecurityCheckInterface extends IInterface {
    boolean isRooted() throws RemoteException;

    abstract class Stub extends Binder implements SecurityCheckInterface {
        public static final String DESCRIPTOR = "unnamed.SecurityCheckInterface";
        /**
         * The only transaction code; a caller must send this code for onTransact to reach
         * isRooted.
         */
        static final int TRANSACTION_isRooted = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * attachInterface lets queryLocalInterface with DESCRIPTOR return this object, so an
         * in-process caller skips parceling.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_isRooted) {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isRooted();
                reply.writeNoException();
                // The reply is an exception header followed by one int, 1 for true and 0 for
                // false; a reader must take both in this order.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
