/*
 * Dagger factory that gets a RemoteConfig2 from ExperimentsModule3 for a ScreenComponent. get
 * takes a component from the provider on every call and passes it, with the stored module, to
 * provideValue, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleBindingFactory implements Factory<RemoteConfig2> {
  public final ExperimentsModule3 module;

  public final Provider<ScreenComponent> providerProvider0;

  public ModuleBindingFactory(ExperimentsModule3 module,
      Provider<ScreenComponent> value) {
    this.module = module;
    providerProvider0 = value;
  }

  @Override
  public RemoteConfig2 get() {
    return provideValue(module, providerProvider0.get());
  }

  public static ModuleBindingFactory create(ExperimentsModule3 module,
      Provider<ScreenComponent> value) {
    return new ModuleBindingFactory(module, value);
  }

  /**
   * Delegates to the module and passes its result through checkNotNullFromProvides before returning it.
   */
  public static RemoteConfig2 provideValue(ExperimentsModule3 instance,
      ScreenComponent component) {
    // A null from the module fails here with NullPointerException instead of reaching the injected
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideExperiments(component));
  }
}
