package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provides a graph's view-model factory (MapViewModelFactory2) over its view-model map.
 */
public final class ViewModelFactoryModule {
    private ViewModelFactoryModule() {
    }

    public static Provider<MapViewModelFactory2> create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
        return () -> new MapViewModelFactory2(mapProvider.get());
    }
}
