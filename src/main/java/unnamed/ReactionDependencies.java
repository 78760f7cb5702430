package unnamed;

import android.content.Context;

/**
 * What the reaction sheet's graph (ScreenComponentImpl) takes from the app: the context, the API
 * clients, the navigation, the misc screens, the screen component and the problems screen.
 */
public interface ReactionDependencies {
    Context context();

    NetworkApi networkApi();

    DatabaseHelper navigationApi();

    MiscNavigationApi miscNavigationApi();

    ScreenComponent screenComponent();

    FragmentProvider2 fragmentProvider();
}
