/*
 * Supplies what the view-model component needs: the context is held directly, and every other
 * dependency is looked up by Kotlin class from the given ComponentResolver on each call.
 */
package unnamed;

import android.content.Context;

public final class ComponentDeps implements ViewModelDependencies {
    public final Context context;
    public final ComponentResolver serviceLocator;

    public ComponentDeps(Context context, ComponentResolver serviceLocator) {
        this.context = context;
        this.serviceLocator = serviceLocator;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public NetworkApi getNetworkApi() {
        // Each getter resolves afresh and casts the result; whether the same instance comes back
        // each time is up to the resolver.
        return (NetworkApi) this.serviceLocator.get(ReflectionHelper.kotlinClass(NetworkApi.class));
    }

    @Override
    public ScreenComponent getScreenComponent() {
        return (ScreenComponent) this.serviceLocator.get(ReflectionHelper.kotlinClass(ScreenComponent.class));
    }

    @Override
    public DatabaseHelper getDatabaseHelper() {
        return (DatabaseHelper) this.serviceLocator.get(ReflectionHelper.kotlinClass(DatabaseHelper.class));
    }

}
