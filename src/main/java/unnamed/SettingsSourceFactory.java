/*
 * Dagger factory yielding the ProfileSettingsSource returned by ServiceModule.provideEventTracker.
 * Each get calls the module again, and a null result throws a NullPointerException through
 * Preconditions.checkNotNull rather than being injected.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SettingsSourceFactory implements Factory<ProfileSettingsSource> {
    public final ServiceModule primitiveSource;

    public SettingsSourceFactory(ServiceModule module) {
        this.primitiveSource = module;
    }

    @Override
    public ProfileSettingsSource get() {
        return provideInstance(this.primitiveSource);
    }

    public static SettingsSourceFactory of(ServiceModule module) {
        return new SettingsSourceFactory(module);
    }

    public static ProfileSettingsSource provideInstance(ServiceModule module) {
        return Preconditions.checkNotNull(module.provideEventTracker());
    }
}
