/*
 * Provider that creates a new TextState on each get and injects into it the Optional
 * ErrorCallback2 from the wrapped provider.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Optional;

public final class UserProfileFactory implements Provider<TextState> {
   public final Provider<Optional<ErrorCallback2>> sessionProvider;

   public UserProfileFactory(Provider<Optional<ErrorCallback2>> sessionProvider) {
      this.sessionProvider = sessionProvider;
   }

   @Override
   public TextState get() {
      TextState state = newInstance();
      // The inner provider is asked again on every call; newInstance alone skips this injection.
      Injector.inject(state, this.sessionProvider.get());
      return state;
   }

   public static UserProfileFactory create(Provider<Optional<ErrorCallback2>> sessionProvider) {
      return new UserProfileFactory(sessionProvider);
   }

   public static TextState newInstance() {
      return new TextState();
   }
}
