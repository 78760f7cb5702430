/*
 * Creates view models by looking up the requested class in an injected map of providers and asking
 * that provider for the instance.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class MapViewModelFactory2 implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels;

    public MapViewModelFactory2(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        this.viewModels = viewModels;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The lookup uses the exact class as the key. A class with no entry in the map, including
        // a subclass of a listed one, throws IllegalArgumentException naming that class.
        Provider<ViewModel> provider = this.viewModels.get(modelClass);
        if (provider != null) {
            return (T) provider.get();
        } else {
            throw new IllegalArgumentException(modelClass + " not found");
        }
    }
}
