/*
 * Adapts a Context, a ComponentResolver and a ScrollableSource into a
 * DispatcherDependenciesSource. The context is returned as is, NetworkApi and ScreenComponent are
 * looked up in the resolver by Kotlin class, and CourierScreen comes from the source.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Reflection;

public final class DispatcherDependencies implements DispatcherDependenciesSource {
    public final Context context;
    public final ComponentResolver registry;
    public final ScrollableSource component;

    public DispatcherDependencies(Context context, ComponentResolver registry, ScrollableSource component) {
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
        // Resolves again on every call. The cast fails with ClassCastException if the resolver
        // returns another type for this key.
        return (NetworkApi) this.registry.resolve(Reflection.getOrCreateKotlinClass(NetworkApi.class));
    }

    @Override
    public ScreenComponent getLocationSource() {
        return (ScreenComponent) this.registry.resolve(Reflection.getOrCreateKotlinClass(ScreenComponent.class));
    }

    @Override
    public CourierScreen getGateway() {
        return component.getCourierScreen();
    }
}
