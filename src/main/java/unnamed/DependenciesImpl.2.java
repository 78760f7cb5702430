package unnamed;

import android.content.Context;

public final class DependenciesImpl implements AppDependencies {
    public final Context context;
    public final ComponentApplication appComponent;

    public DependenciesImpl(Context context, ComponentApplication appComponent) {
        this.context = context;
        this.appComponent = appComponent;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public NetworkApi getStorage() {
        // Resolved from the context, unlike the other getters, which go through the application
        // component.
        return (NetworkApi) ActivityExtensionsKt.getDependencyFromContext(this.context, Reflection.getOrCreateKotlinClass(NetworkApi.class));
    }

    @Override
    public CourierScreen getAuthRepository() {
        // Read directly from the component, not through its class-keyed provider.
        return this.appComponent.getComponent().getAuthRepository();
    }

    @Override
    public ScreenComponent getNetworkClient() {
        // The lookup is keyed by Kotlin class, and the cast relies on the entry under that key
        // having that type.
        return (ScreenComponent) this.appComponent.getComponent().getProvider().get(Reflection.getOrCreateKotlinClass(ScreenComponent.class));
    }

    @Override
    public DatabaseHelper getLocationProvider() {
        return (DatabaseHelper) this.appComponent.getComponent().getProvider().get(Reflection.getOrCreateKotlinClass(DatabaseHelper.class));
    }

    @Override
    public MiscNavigationApi getAnalytics() {
        return (MiscNavigationApi) this.appComponent.getComponent().getProvider().get(Reflection.getOrCreateKotlinClass(MiscNavigationApi.class));
    }
}
