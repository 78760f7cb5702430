/*
 * Supplies the documents feature's dependencies from the core component: most getters look the
 * requested API up in the component's registry by its Kotlin class and cast the result, storage
 * comes straight from the gateway, and the context is the one passed in.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

/**
 * Service locator base implementation.
 *
 */
public final class ServiceLocator implements DocumentsDependencies {
    public final Context context;
    public final ScrollableSource components;

    public ServiceLocator(ScrollableSource components, Context context) {
        this.components = components;
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public NetworkApi getRemoteConfig() {
        // The cast is unchecked; if the registry holds another type under this key, a
        // ClassCastException surfaces here.
        Object objA = components.getApiRegistry().getApi(Reflection.getOrCreateKotlinClass(NetworkApi.class));
        return (NetworkApi) objA;
    }

    @Override
    public ScreenComponent getFeatureFlags() {
        Object objA = components.getApiRegistry().getApi(Reflection.getOrCreateKotlinClass(ScreenComponent.class));
        return (ScreenComponent) objA;
    }

    @Override
    public DatabaseHelper getUserSession() {
        Object objA = components.getApiRegistry().getApi(Reflection.getOrCreateKotlinClass(DatabaseHelper.class));
        return (DatabaseHelper) objA;
    }

    @Override
    public Gateway getStorage() {
        return this.components.getGateway();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        Object objA = components.getApiRegistry().getApi(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
        return (AnalyticsTracker) objA;
    }

    /**
     * Unlike the other getters, this reads from the global ServiceLocator2 rather than the core
     * component.
     */
    public final LocationManager2 getService() {
        return ServiceLocator2.get(LocationManager2.class);
    }
}
