package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * The developer options' store as ComponentImpl builds it: a new CacheStore on each get. What the
 * store shows is read from the device's settings through the context; the settings service, the
 * preferences and the hints' scheduler the graph also hands it are read by nothing of the store.
 */
public final class ProvidesFactory implements Provider<CacheStore> {
    public final Provider<Context> contextProvider;

    public ProvidesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ProvidesFactory create(Provider<SettingsService> settingsServiceProvider, Provider<Preferences> preferencesProvider, Provider<Scheduler> schedulerProvider, Provider<Context> contextProvider) {
        return new ProvidesFactory(contextProvider);
    }

    @Override
    public CacheStore get() {
        return new CacheStore(contextProvider.get());
    }
}
