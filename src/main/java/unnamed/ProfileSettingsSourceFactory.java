/*
 * Dagger factory supplying a ProfileSettingsSource by calling provideEventTracker on a
 * ServiceModule. get runs provideService on every call. That result goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module raises NullPointerException
 * instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSettingsSourceFactory implements Factory<ProfileSettingsSource> {
    public final ServiceModule moduleProvider;

    public ProfileSettingsSourceFactory(ServiceModule serviceModule) {
        this.moduleProvider = serviceModule;
    }

    public static ProfileSettingsSourceFactory create(ServiceModule serviceModule) {
        return new ProfileSettingsSourceFactory(serviceModule);
    }

    public static ProfileSettingsSource provideService(ServiceModule serviceModule) {
        return Preconditions.checkNotNullFromProvides(serviceModule.provideEventTracker());
    }

    @Override
    public ProfileSettingsSource get() {
        return provideService(this.moduleProvider);
    }
}
