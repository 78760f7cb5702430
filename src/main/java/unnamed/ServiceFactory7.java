/*
 * Dagger factory that gets a RemoteConfig2 from ExperimentsModule.getExperimentsFlags, passing a
 * ScreenComponent taken from its provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ServiceFactory7 implements Factory<RemoteConfig2> {

   public final ExperimentsModule factory;
   public final Provider<ScreenComponent> provider;

   public ServiceFactory7(ExperimentsModule factory, Provider<ScreenComponent> provider) {
      this.factory = factory;
      this.provider = provider;
   }

   public static ServiceFactory7 create(ExperimentsModule factory, Provider<ScreenComponent> provider) {
      return new ServiceFactory7(factory, provider);
   }

   public static RemoteConfig2 provideService(ExperimentsModule instance, ScreenComponent component) {
      // checkNotNullFromProvides throws if the module returns null, so get never yields null.
      return Preconditions.checkNotNullFromProvides(instance.getExperimentsFlags(component));
   }

   @Override
   public RemoteConfig2 get() {
      // Each get queries the provider again and calls the module again. Nothing is cached here.
      return provideService(this.factory, this.provider.get());
   }
}
