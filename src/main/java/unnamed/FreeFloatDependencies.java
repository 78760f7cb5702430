package unnamed;

import android.content.Context;

/**
 * What free float's graph reads of the app (ComponentDependencies gives it): the context, the
 * network component, the remote config, the analytics, the location and the geocoder.
 */
public interface FreeFloatDependencies {
    Context getContext();

    NetworkApi getApi();

    ScreenComponent getCredentials();

    TrackManager getTrackManager();

    LocationApi getLocationApi();

    GeocoderSource getGeocoderSource();
}
