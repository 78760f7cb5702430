/*
 * On each get, takes a Context from its provider and asks the module's provideSettings for a
 * Preferences. A null result makes checkNotNullFromProvides throw. Nothing is cached between
 * calls.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePreferencesFactory implements Provider<Preferences> {
    public final Provider<Context> contextProvider;
    public final ServiceModule module;

    public ProvidePreferencesFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProvidePreferencesFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new ProvidePreferencesFactory(module, contextProvider);
    }

    /**
     * Shared by get and by callers that already hold a module and a Context.
     */
    public static Preferences proxyProvidePreferences(ServiceModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettings(context));
    }

    @Override
    public Preferences get() {
        return proxyProvidePreferences(this.module, this.contextProvider.get());
    }
}
