/*
 * Binder client: onResult writes the Bundle into a Parcel from obtainData and sends it as
 * transaction code 1 to the remote IBundleReceiver interface.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderTransactor implements ResultCallback2 {
    @Override
    public final void onResult(Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        transact(1, data);
    }

    public BundleReceiverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }
}
