package unnamed;

import android.content.Context;

public final class ProvidePreferencesFactory implements Provider2<Preferences> {
    public final Provider5<Context> contextProvider;
    public final PreferencesModule module;

    public ProvidePreferencesFactory(PreferencesModule module, Provider5<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvidePreferencesFactory create(PreferencesModule module, Provider5<Context> contextProvider) {
        return new ProvidePreferencesFactory(module, contextProvider);
    }

    public static Preferences proxyProvidePreferences(PreferencesModule instance, Context context) {
        return Preconditions5.checkNotNullFromProvides(instance.providePreferences(context));
    }

    @Override
    public Preferences get() {
        // Each get() asks the module again with a freshly supplied Context, so the module alone
        // decides whether instances are shared. The result passes through
        // checkNotNullFromProvides.
        return proxyProvidePreferences(this.module, this.contextProvider.get());
    }
}
