package unnamed;

import android.content.Context;

public final class AppDependencies implements ComponentHostDependencies
{

    public AppDependencies(ComponentRegistry registry, au6 savedStateRegistryOwner, Context context, CoreComponent component)
    {
        this.registry = registry;
        this.savedStateRegistryOwner = savedStateRegistryOwner;
        appContext = context;
        this.component = component;
    }

    @Override
    public au6 getSavedStateOwner()
    {
        return savedStateRegistryOwner;
    }

    @Override
    public NetworkApi getConfigRepository()
    {
        // Looks up NetworkApi in the registry by class on every call. Nothing is stored here.
        return (NetworkApi)registry.get(q86.b(NetworkApi.class));
    }

    @Override
    public CourierScreen getNavigation()
    {
        return component.getCourierScreen();
    }

    @Override
    public ResultListener getDialogLauncher()
    {
        // Returns a new DialogLauncher on each call. Its appContext must implement
        // ComponentApplication.
        return new DialogLauncher(appContext);
    }

    public final Context appContext;
    public final CoreComponent component;
    public final ComponentRegistry registry;
    public final au6 savedStateRegistryOwner;
}
