/*
 * Dagger factory that produces Preferences by calling the module's provideLocationManager with a
 * Context from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class DeviceFactory implements Factory<Preferences> {
  public final ServiceModule3 module;

  public final Provider<Context> contextProvider;

  public DeviceFactory(ServiceModule3 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * create only stores the module and the provider. Nothing is built until get(), which fetches a
   * new Context each time.
   */
  public static DeviceFactory create(ServiceModule3 module, Provider<Context> contextProvider) {
    return new DeviceFactory(module, contextProvider);
  }

  /**
   * Runs on every get(). The module's result passes through Preconditions.checkNotNull before it
   * is returned.
   */
  public static Preferences provideDevice(ServiceModule3 instance, Context context) {
    // A null from the module makes checkNotNull throw NullPointerException, so no null is ever
    // returned.
    return Preconditions.checkNotNull(instance.provideLocationManager(context));
  }

  @Override
  public Preferences get() {
    return provideDevice(module, contextProvider.get());
  }
}
