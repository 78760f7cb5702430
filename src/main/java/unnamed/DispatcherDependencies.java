package unnamed;

import android.content.Context;

/**
 * The two registry getters resolve on every call and cast the result. A wrong registration shows
 * up as ClassCastException at the call, not at construction.
 */
public final class DispatcherDependencies implements DispatcherDependenciesSource {
    public final Context context;
    public final DependencyRegistry registry;
    public final ScrollableSource component;

    public DispatcherDependencies(Context context, DependencyRegistry registry, ScrollableSource component) {
        this.context = context;
        this.registry = registry;
        this.component = component;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public NetworkApi getStorage() {
        return (NetworkApi) this.registry.resolve(ReflectionHelper.kotlinClass(NetworkApi.class));
    }

    @Override
    public ScreenComponent getLocationSource() {
        return (ScreenComponent) this.registry.resolve(ReflectionHelper.kotlinClass(ScreenComponent.class));
    }

    @Override
    public CourierScreen getGateway() {
        return component.getCourierScreen();
    }
}
