package unnamed;

import android.content.Context;

/**
 * What the rider screens' graph (RiderComponent) takes from the app: the context, the API
 * clients, the tracker and the navigation API (its global router).
 */
public interface RiderDependencies {
    Context getContext();

    NetworkApi getNetworkApi();

    CourierScreen getCourierScreen();

    DatabaseHelper getDatabaseHelper();
}
