/*
 * Factory that builds a SettingsStore from a Preferences and an AppSettings, each pulled from its
 * own provider.
 */
package unnamed;

public final class SettingsStoreFactory implements InstanceFactory<SettingsStore>
{
    public final InstanceProvider<Preferences> primaryProvider;
    public final InstanceProvider<AppSettings> secondaryProvider;
    
    public SettingsStoreFactory(final InstanceProvider<Preferences> primaryProvider, final InstanceProvider<AppSettings> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }
    
    public static SettingsStoreFactory create(final InstanceProvider<Preferences> provider, final InstanceProvider<AppSettings> settingsProvider) {
        return new SettingsStoreFactory(provider, settingsProvider);
    }
    
    /**
     * Static path for building a store when both dependencies are already at hand, bypassing the
     * providers.
     */
    public static SettingsStore newInstance(final Preferences preferences, final AppSettings appSettings) {
        return new SettingsStore(preferences, appSettings);
    }
    
    @Override
    public SettingsStore get() {
        // Both providers are queried on every get, primary first, and a new SettingsStore is built
        // each time. Any reuse of the dependencies depends on the providers themselves.
        return newInstance(this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
