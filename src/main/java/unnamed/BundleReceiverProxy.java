package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BaseBinderProxy implements BundleReceiver {
    @Override
    public final void onResult(Bundle bundle) {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, bundle);
        sendTransaction(1, data);
    }

    public BundleReceiverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }
}
