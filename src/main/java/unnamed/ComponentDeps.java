package unnamed;

import android.content.Context;

/**
 * Each getter resolves its service from the ServiceLocator again on every call. Nothing is cached
 * here.
 */
public final class ComponentDeps implements ComponentDependencies {
    public final Context context;
    public final ServiceLocator serviceLocator;

    public ComponentDeps(Context context, ServiceLocator serviceLocator) {
        this.context = context;
        this.serviceLocator = serviceLocator;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public NetworkApi getSessionStore() {
        return (NetworkApi) this.serviceLocator.get(ReflectionHelper.kotlinClass(NetworkApi.class));
    }

    @Override
    public ScreenComponent getApiClient() {
        return (ScreenComponent) this.serviceLocator.get(ReflectionHelper.kotlinClass(ScreenComponent.class));
    }

    @Override
    public DatabaseHelper getConfig() {
        return (DatabaseHelper) this.serviceLocator.get(ReflectionHelper.kotlinClass(DatabaseHelper.class));
    }

}
