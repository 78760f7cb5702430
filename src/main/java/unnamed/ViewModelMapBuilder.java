/*
 * Gathers each view model's class with its provider in insertion order, then hands out a provider
 * that returns one read-only map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the provider of a graph's view-model map: each view model's class to its provider.
 */
public final class ViewModelMapBuilder {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    private ViewModelMapBuilder(int size) {
        // The size is only an initial capacity; a repeated class key replaces the earlier
        // provider.
        this.providers = new LinkedHashMap<>(size);
    }

    public static ViewModelMapBuilder builder(int size) {
        return new ViewModelMapBuilder(size);
    }

    @SuppressWarnings("unchecked")
    public ViewModelMapBuilder put(Class<? extends ViewModel> key, Provider<? extends ViewModel> provider) {
        providers.put(key, (Provider<ViewModel>) provider);
        return this;
    }

    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> build() {
        // This is an unmodifiable view over the builder's map, not a copy, so later put calls
        // still show through it.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = Collections.unmodifiableMap(providers);
        return () -> map;
    }
}
