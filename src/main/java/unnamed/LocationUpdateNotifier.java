package unnamed;

import com.google.android.gms.location.LocationResult;

public final class LocationUpdateNotifier implements hh3.b {
    public final LocationResult locationResult;

    /**
     * source is accepted but not stored; only the location result is kept.
     */
    public LocationUpdateNotifier(kn9 source, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void a(Object listener) {
        ((aj3) listener).b(this.locationResult);
    }

    @Override
    public final void b() {
    }
}
