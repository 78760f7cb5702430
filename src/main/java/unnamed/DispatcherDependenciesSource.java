package unnamed;

import android.content.Context;

/**
 * What the event dispatcher's graph takes from the app (DispatcherDependencies gives it): the
 * context, the API clients, the remote config and the analytics.
 */
public interface DispatcherDependenciesSource {
    Context getContext();

    NetworkApi getStorage();

    ScreenComponent getLocationSource();

    CourierScreen getGateway();
}
