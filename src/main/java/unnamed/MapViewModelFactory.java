package unnamed;

import java.util.Map;

/**
 * Creates view models from a map of providers keyed by their exact class.
 */
public final class MapViewModelFactory extends androidx.lifecycle.a {

    public final Map<Class<? extends LifecycleViewModel>, Provider5<LifecycleViewModel>> viewModels;

    public MapViewModelFactory(Map<Class<? extends LifecycleViewModel>, Provider5<LifecycleViewModel>> map, StateRegistryOwner savedStateRegistryOwner) {
        super(savedStateRegistryOwner, null);
        Intrinsics.f(map, "viewModels");
        Intrinsics.f(savedStateRegistryOwner, "savedStateRegistryOwner");
        this.viewModels = map;
    }

    @Override
    public <T extends LifecycleViewModel> T d(String str, Class<T> cls, StateHandle handle) {
        LifecycleViewModel lifecycleViewModel;
        Intrinsics.f(str, "key");
        Intrinsics.f(cls, "modelClass");
        Intrinsics.f(handle, "handle");
        // Exact-class lookup: a key for a subclass or supertype does not match.
        Provider5<LifecycleViewModel> provider = this.viewModels.get(cls);
        if (provider == null) {
            lifecycleViewModel = null;
        } else {
            lifecycleViewModel = provider.get();
        }

        // Both a missing provider and a provider returning null end here.
        if (lifecycleViewModel == null) {
            throw new IllegalArgumentException(cls + " not found");
        }
        // The handle is set after creation, so a model cannot use it in its constructor.
        if (lifecycleViewModel instanceof StateHandleReceiver) {
            ((StateHandleReceiver) lifecycleViewModel).setHandle(handle);
        }
        return (T) lifecycleViewModel;
    }
}
