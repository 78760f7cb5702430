/*
 * Binder stub for the location callback interface; incoming transactions are decoded and
 * dispatched to onLocationResult or onLocationAvailability.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallbackInterface {
    public static LocationCallbackInterface asInterface(IBinder iBinder) {
        // A caller in the same process gets the local implementation directly, and any other gets
        // a LocationCallbackProxy. The binder is dereferenced without a check, so it must be
        // non-null.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (localInterface instanceof LocationCallbackInterface) {
            return (LocationCallbackInterface) localInterface;
        }
        return new LocationCallbackProxy(iBinder);
    }

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags) {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability; any other code
        // returns false as unhandled, and reply is never written.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onLocationAvailability(ParcelHelper.readTypedObject(parcel, LocationAvailability.CREATOR));
        } else {
            onLocationResult(ParcelHelper.readTypedObject(parcel, LocationResult.CREATOR));
        }
        return true;
    }
}
