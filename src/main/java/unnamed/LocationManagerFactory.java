/*
 * Supplies a LocationManager for dependency injection. get takes a Context from the injected
 * provider and passes it to the static provideLocationManager, which obtains the manager through
 * LocationUtils.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.location.LocationManager;

public final class LocationManagerFactory implements Provider<LocationManager> {
    public final Provider<Context> provider;

    public LocationManagerFactory(Provider<Context> provider5) {
        this.provider = provider5;
    }

    public static LocationManagerFactory create(Provider<Context> provider5) {
        return new LocationManagerFactory(provider5);
    }

    public static LocationManager provideLocationManager(Context context) {
        // The utility's result passes through Preconditions.checkNotNull before it is handed out.
        return Preconditions.checkNotNull(LocationUtils.Companion.getLocationManager(context));
    }

    @Override
    public LocationManager get() {
        // The Context provider is queried on every call, so each call goes through LocationUtils
        // again.
        return provideLocationManager(this.provider.get());
    }
}
