package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * ProvidersModule's location settings service over the context provider (the developer options'
 * graph, ComponentImpl): a new one on each get.
 */
public final class ContextModule {
    private ContextModule() {
    }

    public static Provider<SettingsService> create(ProvidersModule module, Provider<Context> contextProvider) {
        return () -> module.provideLocationService(contextProvider.get());
    }
}
