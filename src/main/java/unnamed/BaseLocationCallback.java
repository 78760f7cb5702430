/*
 * Sends location callbacks across a binder. Each method writes its argument into a fresh request
 * parcel and transacts it under a fixed code, 1 for results and 2 for availability, which the
 * receiving stub must match.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** The calling side of ILocationCallback: each callback is the code LocationCallbackStub reads. */
public class BaseLocationCallback extends AidlProxy {
    public BaseLocationCallback(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public void onLocationResult(LocationResult locationResult) {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeParcelable(parcel, locationResult);
        // Changing this code breaks the stub's dispatch of results.
        transact(1, parcel);
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeParcelable(parcel, locationAvailability);
        transact(2, parcel);
    }
}
