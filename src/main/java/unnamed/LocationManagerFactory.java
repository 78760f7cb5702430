package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * Asks the Context provider on every get() call and never caches the LocationManager it builds.
 */
public final class LocationManagerFactory implements Provider2<LocationManager> {
    public final Provider5<Context> provider;

    public LocationManagerFactory(Provider5<Context> provider5) {
        this.provider = provider5;
    }

    public static LocationManagerFactory create(Provider5<Context> provider5) {
        return new LocationManagerFactory(provider5);
    }

    public static LocationManager provideLocationManager(Context context) {
        // The utility's result passes through Preconditions5.checkNotNull before it is handed out.
        return Preconditions5.checkNotNull(LocationUtils.Companion.getLocationManager(context));
    }

    @Override
    public LocationManager get() {
        return provideLocationManager(this.provider.get());
    }
}
