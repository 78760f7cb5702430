package unnamed;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Loads the maps service's creator from Google Play services. Play services here holds no maps
 * module (play-services-maps is not served), so the service is reported missing, as on a device
 * without it.
 */
public final class MapDelegateFactory {
    private MapDelegateFactory() {
    }

    public static MapDelegate create(Context context) throws GooglePlayServicesNotAvailableException {
        Preconditions.checkNotNull(context);
        throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
    }
}
