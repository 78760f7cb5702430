/*
 * Delivers one location to a Play services listener through ListenerHolder, which calls
 * notifyListener with the listener it holds.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

/** Hands one location to the listener LocationUpdateDispatcher holds. */
public final class LocationNotifier implements ListenerHolder.Notifier<LocationListener> {
    public final Location location;

    public LocationNotifier(LocationUpdateDispatcher source, Location location) {
        this.location = location;
    }

    @Override
    public void notifyListener(LocationListener listener) {
        // The listener receives the same Location object that was stored at construction.
        listener.onLocationChanged(this.location);
    }

    @Override
    public void onNotifyListenerFailed() {
    }
}
