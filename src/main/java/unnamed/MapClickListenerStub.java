/*
 * Receives map clicks from the maps service over a binder: the base stub is given the interface
 * descriptor, and incoming transactions are routed to onMapClick.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

/** IOnMapClickListener's receiving side: call 1 carries the point clicked. */
public abstract class MapClickListenerStub extends BinderStub3 {
    public MapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    public abstract void onMapClick(LatLng latLng);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, leaving that transaction unhandled.
        if (code != 1) {
            return false;
        }
        onMapClick(ParcelHelper.readTypedObject(data, LatLng.CREATOR));
        reply.writeNoException();
        return true;
    }
}
