/*
 * Provider that creates a new EmptyBaseComponent on each get and injects into it the Optional
 * ErrorCallback2 from the wrapped provider.
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

public final class SessionStateFactory2 implements Provider<EmptyBaseComponent> {
   public final Provider<Optional<ErrorCallback2>> sessionProvider;

   public SessionStateFactory2(Provider<Optional<ErrorCallback2>> sessionProvider) {
      this.sessionProvider = sessionProvider;
   }

   @Override
   public EmptyBaseComponent get() {
      EmptyBaseComponent component = newInstance();
      // Injection happens only in get; calling newInstance alone returns an object with nothing
      // injected.
      Injector.inject(component, this.sessionProvider.get());
      return component;
   }

   /**
    * Static factory that wraps the given provider in a new SessionStateFactory2.
    */
   public static SessionStateFactory2 create(Provider<Optional<ErrorCallback2>> sessionProvider) {
      return new SessionStateFactory2(sessionProvider);
   }

   public static EmptyBaseComponent newInstance() {
      return new EmptyBaseComponent();
   }
}
