package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;
import javax.inject.Provider;

public final class PreferencesFactory implements Provider<Preferences> {
  public final PreferencesModule module;

  public final Provider<Context> contextProvider;

  public PreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // A new context is fetched on every get(), and the result must not be null.
    return provideInstance(module, contextProvider.get());
  }

  public static PreferencesFactory create(PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  /**
   * Fails when the module returns null, so callers never receive a null Preferences.
   */
  public static Preferences provideInstance(PreferencesModule module, Context context) {
    return Preconditions.checkNotNull(module.providePreferences(context));
  }
}
