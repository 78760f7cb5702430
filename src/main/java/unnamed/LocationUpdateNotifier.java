/*
 * Delivers one LocationResult to a listener kept by a Play services ListenerHolder; notifyListener
 * casts the listener to LocationCallback.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.location.LocationResult;

public final class LocationUpdateNotifier implements ListenerHolder.Notifier {
    public final LocationResult locationResult;

    /**
     * source is not stored; only the result is kept.
     */
    public LocationUpdateNotifier(LocationCallbackStub source, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationCallback) listener).onLocationResult(this.locationResult);
    }

    /**
     * A failed notification is ignored.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}
