/*
 * Creates view models for the saved-state machinery by looking up the requested class in an
 * injected map of providers. Each create call asks the matching provider for an instance. If that
 * instance implements StateHandleReceiver, it receives the SavedStateHandle. The instance is then
 * returned, cast to the requested type.
 */
package unnamed;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class MapViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final Map<Class<? extends LifecycleViewModel>, Provider<LifecycleViewModel>> viewModels;

    public MapViewModelFactory(Map<Class<? extends LifecycleViewModel>, Provider<LifecycleViewModel>> map, SavedStateRegistryOwner savedStateRegistryOwner) {
        // Null default arguments mean the handles passed to create start without default state.
        super(savedStateRegistryOwner, null);
        Intrinsics.checkNotNullParameter(map, "viewModels");
        Intrinsics.checkNotNullParameter(savedStateRegistryOwner, "savedStateRegistryOwner");
        this.viewModels = map;
    }

    @Override
    public <T extends ViewModel> T create(String str, Class<T> cls, SavedStateHandle handle) {
        LifecycleViewModel lifecycleViewModel;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        // The lookup matches the exact class key only, so a supertype or subtype of a registered
        // class finds no provider.
        Provider<LifecycleViewModel> provider = this.viewModels.get(cls);
        if (provider == null) {
            lifecycleViewModel = null;
        } else {
            lifecycleViewModel = provider.get();
        }

        // An unregistered class and a provider that returns null both end here, producing a
        // message such as "class X not found".
        if (lifecycleViewModel == null) {
            throw new IllegalArgumentException(cls + " not found");
        }
        if (lifecycleViewModel instanceof StateHandleReceiver) {
            ((StateHandleReceiver) lifecycleViewModel).setHandle(handle);
        }
        return (T) lifecycleViewModel;
    }
}
