/*
 * Forwards each location change to the ListenerHolder wrapped in a LocationNotifier. Because the
 * method is synchronized, concurrent callbacks on one instance run one at a time.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

import android.location.Location;

public final class LocationUpdateDispatcher extends LocationListenerStub {
    public ListenerHolder<LocationListener> dispatcher;

    @Override
    public final synchronized void onLocationChanged(Location location) {
        dispatcher.notifyListener(new LocationNotifier(this, location));
    }
}
