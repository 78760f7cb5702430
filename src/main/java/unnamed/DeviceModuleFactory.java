/*
 * A Dagger provider for Preferences. On each get it takes a Context from its provider and asks the
 * DeviceModule for preferences, and it fails fast when the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

public final class DeviceModuleFactory implements Provider<Preferences> {

    public final DeviceModule module;
    public final Provider<Context> contextProvider;

    public DeviceModuleFactory(final DeviceModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DeviceModuleFactory create(final DeviceModule module, final Provider<Context> contextProvider) {
        return new DeviceModuleFactory(module, contextProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNull before reaching callers.
     */
    public static Preferences provideDevice(final DeviceModule module, final Context context) {
        // Dagger's checkNotNull throws NullPointerException on null, so callers never receive a
        // null Preferences.
        return Preconditions.checkNotNull(module.preferences(context));
    }

    @Override
    public Preferences get() {
        // Nothing is cached, so every get fetches a context and calls the module again.
        return provideDevice(module, contextProvider.get());
    }

}
