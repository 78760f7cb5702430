/*
 * Dagger provider for a CourierScreen built by TrackersModule from a context, experiments config
 * and preferences. get reads each of the three providers afresh on every call, then passes the
 * values to the module's factory method through the static provide. provide throws
 * NullPointerException if the module returns null, so the result is never null.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;
import javax.inject.Provider;

public final class ModuleFactory2 implements Provider<CourierScreen> {
    public final Provider<Context> contextProvider;
    public final Provider<ExperimentsConfig> configProvider;
    public final TrackersModule module;
    public final Provider<Preferences> settingsProvider;

    public ModuleFactory2(TrackersModule module, Provider<Context> contextProvider, Provider<ExperimentsConfig> configProvider, Provider<Preferences> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Static factory that Dagger-generated code uses in place of the constructor.
     */
    public static ModuleFactory2 create(TrackersModule module, Provider<Context> contextProvider, Provider<ExperimentsConfig> configProvider, Provider<Preferences> settingsProvider) {
        return new ModuleFactory2(module, contextProvider, configProvider, settingsProvider);
    }

    /**
     * Usable on its own when the dependencies are already at hand, without going through
     * providers.
     */
    public static CourierScreen provide(TrackersModule appModule, Context context, ExperimentsConfig experimentsConfig, Preferences preferences) {
        return Preconditions.checkNotNull(appModule.provideCourierScreen(context, experimentsConfig, preferences));
    }

    @Override
    public CourierScreen get() {
        // Each call asks the module again, so whether callers share an instance is up to
        // provideCourierScreen and any scoping around this provider.
        return provide(this.module, this.contextProvider.get(), this.configProvider.get(), this.settingsProvider.get());
    }
}
