package unnamed;

import android.content.Context;

/**
 * What the feature screen's graph (ViewModelComponent) takes from the app: the context, the API
 * clients, the screen component and the navigation API (ComponentDeps gives them from the
 * registry).
 */
public interface ViewModelDependencies {
    Context getContext();

    NetworkApi getNetworkApi();

    ScreenComponent getScreenComponent();

    DatabaseHelper getDatabaseHelper();
}
