/*
 * Supplies a screen graph's dependencies from the app. The saved-state owner is returned as given
 * to the constructor, NetworkApi is looked up in the registry on each call, and navigation is
 * taken from the core component.
 */
package unnamed;

import android.content.Context;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.JvmClassMappingKt;

/**
 * What the photos screen's graph takes from the app: the screen as saved-state owner, the
 * registry's NetworkApi and the core component's analytics.
 */
public final class HostDependencies implements ComponentHostDependencies
{

    public HostDependencies(ComponentResolver registry, SavedStateRegistryOwner savedStateRegistryOwner, Context context, CoreComponent component)
    {
        this.registry = registry;
        this.savedStateRegistryOwner = savedStateRegistryOwner;
        appContext = context;
        this.component = component;
    }

    @Override
    public SavedStateRegistryOwner getSavedStateOwner()
    {
        return savedStateRegistryOwner;
    }

    @Override
    public NetworkApi getConfigRepository()
    {
        // The Java class is turned into its Kotlin class because the registry resolves by Kotlin
        // class. Nothing is cached here, so each call asks the registry again.
        return registry.resolve(JvmClassMappingKt.getKotlinClass(NetworkApi.class));
    }

    @Override
    public CourierScreen getNavigation()
    {
        return component.getCourierScreen();
    }

    public final Context appContext;
    public final CoreComponent component;
    public final ComponentResolver registry;
    public final SavedStateRegistryOwner savedStateRegistryOwner;
}
