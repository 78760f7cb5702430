/*
 * Dagger provider that takes a Context from its provider and passes it to
 * PreferencesModule.providePreferences. provide throws through Preconditions.checkNotNull if the
 * module returns null, and get repeats the whole lookup on every call, returning whatever the
 * module hands back.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class ServiceFactory5 implements Provider<Preferences> {

    public final PreferencesModule module;

    public final Provider<Context> contextProvider;

    public ServiceFactory5(PreferencesModule module, Provider<Context> contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ServiceFactory5 create(PreferencesModule module, Provider<Context> contextProvider) {
        return new ServiceFactory5(module, contextProvider);
    }

    public static Preferences provide(PreferencesModule module, Context context) {
        return Preconditions.checkNotNull(
                module.providePreferences(context)
        );
    }

    @Override
    public Preferences get() {
        return provide(module, contextProvider.get());
    }
}
