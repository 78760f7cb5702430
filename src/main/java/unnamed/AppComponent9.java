package unnamed;

import android.content.Context;

/**
 * The app-wide component the registry hands out (Provider4 builds it once): the application
 * context, which the graphs built on it (DaggerAppComponent's ContextModule) read.
 */
public interface AppComponent9 {
    Context provideContext();
}
