/*
 * Receives Binder calls for a cancelable callback and turns transaction code 1 into notifyFailure
 * and code 2 into notifyComplete, both left to subclasses.
 */
package unnamed;

import android.os.Parcel;

/**
 * Interface stub for the ICancelableCallback interface.
 */
public abstract class CancelableCallbackStub extends BaseStub implements ResultCallbackInterface {

    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                notifyFailure();
                break;
            case 2:
                notifyComplete();
                break;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
