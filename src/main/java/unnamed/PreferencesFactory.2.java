package unnamed;

import android.content.Context;

public final class PreferencesFactory implements Provider2<Preferences> {
  public final PreferencesModule module;

  public final Provider5<Context> contextProvider;

  public PreferencesFactory(PreferencesModule module, Provider5<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // A new context is fetched on every get(), and the result must not be null.
    return provideInstance(module, contextProvider.get());
  }

  public static PreferencesFactory create(PreferencesModule module, Provider5<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  /**
   * Fails when the module returns null, so callers never receive a null Preferences.
   */
  public static Preferences provideInstance(PreferencesModule module, Context context) {
    return Preconditions5.checkNotNull(module.providePreferences(context));
  }
}
