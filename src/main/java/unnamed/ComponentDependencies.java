/*
 * Supplies FreeFloatDependencies from three held objects. The context is returned as given and the
 * track manager comes straight from the ScrollableSource. The network, credentials, location and
 * geocoder values are looked up in the locator by Kotlin class on every call.
 */
package unnamed;

import android.content.Context;

public final class ComponentDependencies implements FreeFloatDependencies {
    public final Context context;
    public final ComponentResolver locator;
    public final ScrollableSource scrollableSource;

    public ComponentDependencies(Context context, ComponentResolver locator, ScrollableSource scrollableSource) {
        this.context = context;
        this.locator = locator;
        this.scrollableSource = scrollableSource;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public NetworkApi getApi() {
        // The locator result is cast to the requested type, so an entry of another type throws
        // ClassCastException; the same holds for the other locator lookups.
        return (NetworkApi) this.locator.get(ReflectionHelper.kotlinClass(NetworkApi.class));
    }

    @Override
    public ScreenComponent getCredentials() {
        return (ScreenComponent) this.locator.get(ReflectionHelper.kotlinClass(ScreenComponent.class));
    }

    @Override
    public TrackManager getTrackManager() {
        return this.scrollableSource.getTrackManager();
    }

    @Override
    public LocationApi getLocationApi() {
        return (LocationApi) this.locator.get(ReflectionHelper.kotlinClass(LocationApi.class));
    }

    @Override
    public GeocoderSource getGeocoderSource() {
        return (GeocoderSource) this.locator.get(ReflectionHelper.kotlinClass(GeocoderSource.class));
    }
}
