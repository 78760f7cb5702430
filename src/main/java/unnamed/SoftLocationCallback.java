/*
 * Holds a LocationCallback behind a SoftReference and relays availability changes and location
 * results to it after the base-class handlers run. Once the wrapped callback is gone, through
 * clearCallback or through the collector under memory pressure, events are dropped without error.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.lang.ref.SoftReference;

import kotlin.jvm.internal.Intrinsics;

// Forwards location events to a softly referenced callback
public final class SoftLocationCallback extends LocationCallback {
    public final SoftReference<LocationCallback> innerCallbackRef;

    public SoftLocationCallback(LocationCallback locationCallback) {
        super();
        Intrinsics.checkNotNullParameter(locationCallback, "locationCallback");
        this.innerCallbackRef = new SoftReference<>(locationCallback);
    }

    @Override
    public void onLocationAvailability(LocationAvailability availability) {
        Intrinsics.checkNotNullParameter(availability, "availability");
        super.onLocationAvailability(availability);
        // The referent can be collected between events, so it is read once into a local and
        // null-checked before use.
        LocationCallback callback = this.innerCallbackRef.get();
        if (callback != null) {
            callback.onLocationAvailability(availability);
        }
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onLocationResult(result);
        LocationCallback callback = this.innerCallbackRef.get();
        if (callback != null) {
            callback.onLocationResult(result);
        }
    }

    /**
     * Clearing cannot be undone; later events reach only the base-class handlers.
     */
    public final void clearCallback() {
        this.innerCallbackRef.clear();
    }
}
