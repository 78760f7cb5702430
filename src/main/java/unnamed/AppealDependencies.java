package unnamed;

import android.content.Context;

/**
 * What the appeal's graph (AppealComponentImpl) takes from the app: the context, the API clients,
 * the screen component (its remote config), the tracker and the problems screen.
 */
public interface AppealDependencies {
    Context context();

    NetworkApi networkApi();

    ScreenComponent screenComponent();

    TrackManager trackManager();

    FragmentProvider2 fragmentDependency();
}
