package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The graphs' module giving the app's Preferences (PreferencesProviderFactory, ServiceFactory5,
 * PreferencesFactory): a new one over the given context on each call.
 */
public final class PreferencesModule {
    /** ProvidersModule's Preferences over the context provider, new on each get. */
    public static javax.inject.Provider<Preferences> create(ProvidersModule module, javax.inject.Provider<Context> contextProvider) {
        return () -> module.provideDeviceInfo(contextProvider.get());
    }

    public final Preferences providePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new Preferences(context);
    }
}
