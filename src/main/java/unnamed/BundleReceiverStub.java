/*
 * Receives binder transactions for the named bundle-receiver interface and turns transaction code
 * 1 into an onResult call with the Bundle read from the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends BinderStub3 implements ResultCallback2 {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only code 1 is handled; returning false reports any other code as unknown to the binder
        // layer.
        if (i == 1) {
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
            onResult(bundle);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
