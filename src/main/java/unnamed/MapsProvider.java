/*
 * Wraps the creator that MapDelegateFactory returns. getInstance makes a new wrapper on each call
 * and passes on the factory's GooglePlayServicesNotAvailableException, and createMapView forwards
 * straight to the creator.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;

/** The maps service's creator as MapViewContainer asks it for a map view (MapDelegateFactory's). */
public final class MapsProvider {
    private final MapDelegate creator;

    private MapsProvider(MapDelegate creator) {
        this.creator = creator;
    }

    public static MapsProvider getInstance(Context context) throws GooglePlayServicesNotAvailableException {
        // No instance exists unless the factory returns a creator.
        return new MapsProvider(MapDelegateFactory.create(context));
    }

    public MapViewDelegate createMapView(IObjectWrapper context, GoogleMapOptions options) throws RemoteException {
        return this.creator.createMapViewWithOptions(context, options);
    }
}
