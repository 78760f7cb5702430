package unnamed;

import dagger.internal.Factory;

public final class SettingsSourceFactory implements Factory<ProfileSettingsSource> {
    public final SettingsSourceModule primitiveSource;

    public SettingsSourceFactory(SettingsSourceModule module) {
        this.primitiveSource = module;
    }

    /**
     * Asks the module on every call, with no caching; a null from the module is rejected by
     * checkNotNull rather than returned.
     */
    @Override
    public ProfileSettingsSource get() {
        return provideInstance(this.primitiveSource);
    }

    public static SettingsSourceFactory of(SettingsSourceModule module) {
        return new SettingsSourceFactory(module);
    }

    public static ProfileSettingsSource provideInstance(SettingsSourceModule module) {
        return ProvisionChecks.checkNotNull(module.getSettingsSource());
    }
}
