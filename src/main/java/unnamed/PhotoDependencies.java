package unnamed;

import android.content.Context;

/**
 * What the photo graph (FeatureComponent2) takes from the app: the context, the API clients, the
 * remote config, the location API and the navigation API (DependenciesImpl gives them from the
 * registry).
 */
public interface PhotoDependencies {
    Context getContext();

    NetworkApi getAccountApi();

    RemoteConfig2 getRepository();

    LocationApi getNetworkApi();

    DatabaseHelper getSettingsApi();
}
