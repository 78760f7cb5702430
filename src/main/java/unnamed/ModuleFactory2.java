package unnamed;

import android.content.Context;

/**
 * Resolves all providers and asks the module for a CourierScreen on each get(); nothing is cached.
 */
public final class ModuleFactory2 implements Provider2<CourierScreen> {
    public final Provider5<Context> contextProvider;
    public final Provider5<ExperimentsConfig> configProvider;
    public final AppModule module;
    public final Provider5<Preferences> settingsProvider;

    public ModuleFactory2(AppModule module, Provider5<Context> contextProvider, Provider5<ExperimentsConfig> configProvider, Provider5<Preferences> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ModuleFactory2 create(AppModule module, Provider5<Context> contextProvider, Provider5<ExperimentsConfig> configProvider, Provider5<Preferences> settingsProvider) {
        return new ModuleFactory2(module, contextProvider, configProvider, settingsProvider);
    }

    /**
     * Static: builds the screen from already resolved dependencies, without a factory instance.
     */
    public static CourierScreen provide(AppModule appModule, Context context, ExperimentsConfig experimentsConfig, Preferences preferences) {
        return Preconditions5.checkNotNull(appModule.provideCourierScreen(context, experimentsConfig, preferences));
    }

    @Override
    public CourierScreen get() {
        return provide(this.module, this.contextProvider.get(), this.configProvider.get(), this.settingsProvider.get());
    }
}
