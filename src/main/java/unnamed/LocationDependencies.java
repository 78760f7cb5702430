package unnamed;

import android.content.Context;

/**
 * What the location graph (ServiceProvider2) takes: the context and the root component
 * (ClientDependencies gives both).
 */
public interface LocationDependencies {
    ScreenComponent getRoot();

    Context getContext();
}
