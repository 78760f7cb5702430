/*
 * Forwards callback events across a Binder to the remote object named by the interface descriptor
 * below. Each method takes a request parcel from AidlProxy, writes its Bundles into it in order
 * and transacts with a fixed code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AssetPackCallbackProxy extends AidlProxy implements ResultReceiverStub {
    public AssetPackCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    @Override
    public final void onStatusChanged(Bundle bundle, Bundle bundle2) {
        Parcel parcel = super.newRequestParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeParcelable(parcel, bundle2);
        // Codes 2, 3 and 4 and the order of the Bundles must match what the receiving side
        // expects, or it reads the wrong call or the wrong fields.
        super.transact(2, parcel);
    }

    @Override
    public final void onExtractionError(Bundle bundle) {
        Parcel parcel = super.newRequestParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        super.transact(3, parcel);
    }

    @Override
    public final void onComplete(Bundle bundle) {
        Parcel parcel = super.newRequestParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        super.transact(4, parcel);
    }
}
