package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** ILocationCallback: the location results and availability Play services hands a listener. */
public interface LocationCallbackInterface extends IInterface {
    void onLocationResult(LocationResult locationResult);

    void onLocationAvailability(LocationAvailability locationAvailability);
}
