/*
 * Base class for location listeners whose two hooks are empty, so a subclass overrides only the
 * availability or result event it cares about.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallback
{
    public void onLocationAvailability(@RecentlyNonNull final LocationAvailability locationAvailability) {
    }
    
    public void onLocationResult(@RecentlyNonNull final LocationResult locationResult) {
    }
}
