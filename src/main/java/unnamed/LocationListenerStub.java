/*
 * Receives location updates over a Binder interface and turns each one into a call to
 * onLocationChanged.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

/** ILocationListener's receiving side: call 1 carries the new location. */
public abstract class LocationListenerStub extends BinderStub3 {
    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public abstract void onLocationChanged(Location location);

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other transaction code is left unhandled and reported by returning false.
        if (code != 1) {
            return false;
        }
        // The Location is read from the parcel through its CREATOR.
        onLocationChanged(ParcelHelper.readTypedObject(data, Location.CREATOR));
        return true;
    }
}
