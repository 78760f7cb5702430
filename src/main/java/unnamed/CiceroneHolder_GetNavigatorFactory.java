/*
 * Provider that makes a GlobalRouter by passing the current DatabaseHelper to the holder's
 * getNavigationApi, with a static form for direct calls.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CiceroneHolder_GetNavigatorFactory implements Provider<GlobalRouter> {
    public final CiceroneHolder2 holder;
    public final Provider<DatabaseHelper> navigationApiProvider;

    public CiceroneHolder_GetNavigatorFactory(CiceroneHolder2 ciceroneHolder2, Provider<DatabaseHelper> provider5) {
        this.holder = ciceroneHolder2;
        this.navigationApiProvider = provider5;
    }

    public static CiceroneHolder_GetNavigatorFactory create(CiceroneHolder2 ciceroneHolder2, Provider<DatabaseHelper> provider5) {
        return new CiceroneHolder_GetNavigatorFactory(ciceroneHolder2, provider5);
    }

    public static GlobalRouter getNavigator(CiceroneHolder2 ciceroneHolder2, DatabaseHelper databaseHelper) {
        return Preconditions.checkNotNullFromProvides(ciceroneHolder2.getNavigationApi(databaseHelper));
    }

    @Override
    public GlobalRouter get() {
        // Fetches a DatabaseHelper on every get and caches nothing; a null from getNavigationApi
        // throws NullPointerException.
        return getNavigator(this.holder, this.navigationApiProvider.get());
    }
}
