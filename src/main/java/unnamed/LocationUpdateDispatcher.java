package unnamed;

import android.location.Location;

public final class LocationUpdateDispatcher extends LocationListenerStub {
    public ListenerHolder<LocationListener> dispatcher;

    @Override
    public final synchronized void onLocationChanged(Location location) {
        dispatcher.notifyListener(new LocationNotifier(this, location));
    }
}
