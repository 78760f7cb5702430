package unnamed;

import java.util.Optional;

public final class UserProfileFactory implements Provider2<TextState> {
   public final Provider5<Optional<ErrorCallback2>> sessionProvider;

   public UserProfileFactory(Provider5<Optional<ErrorCallback2>> sessionProvider) {
      this.sessionProvider = sessionProvider;
   }

   @Override
   public TextState get() {
      TextState state = newInstance();
      Injector.inject(state, this.sessionProvider.get());
      return state;
   }

   public static UserProfileFactory create(Provider5<Optional<ErrorCallback2>> sessionProvider) {
      return new UserProfileFactory(sessionProvider);
   }

   public static TextState newInstance() {
      return new TextState();
   }
}
