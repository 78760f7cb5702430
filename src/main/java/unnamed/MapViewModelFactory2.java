package unnamed;

import java.util.Map;

public final class MapViewModelFactory2 implements androidx.lifecycle.n.b {
    public final Map<Class<? extends ViewModelRef>, rp5<ViewModelRef>> viewModels;

    public MapViewModelFactory2(Map<Class<? extends ViewModelRef>, rp5<ViewModelRef>> viewModels) {
        d53.f(viewModels, "viewModels");
        this.viewModels = viewModels;
    }

    @Override
    public <T extends ViewModelRef> T a(Class<T> modelClass) {
        d53.f(modelClass, "modelClass");
        // The lookup uses the exact class, so a subclass of a registered key is not found.
        rp5<ViewModelRef> provider = this.viewModels.get(modelClass);
        if (provider != null) {
            // Instances are shared or fresh depending on the provider.
            return (T) provider.get();
        } else {
            throw new IllegalArgumentException(modelClass + " not found");
        }
    }
}
