package unnamed;

import java.util.Optional;

public final class ToggleViewModelFactory implements Provider2<ToggleViewModel> {
   public final Provider5<ToggleInteractor> interactorProvider;
   public final Provider5<Optional<ErrorCallback2>> errorCallbackProvider;

   public ToggleViewModelFactory(Provider5<ToggleInteractor> interactorProvider, Provider5<Optional<ErrorCallback2>> errorCallbackProvider) {
      this.interactorProvider = interactorProvider;
      this.errorCallbackProvider = errorCallbackProvider;
   }

   @Override
   public ToggleViewModel get() {
      // The error callback is set after construction, so the ToggleViewModel constructor cannot
      // use it, and the Optional may be empty.
      ToggleViewModel instance = newInstance(this.interactorProvider.get());
      Injector.injectErrorCallback(instance, this.errorCallbackProvider.get());
      return instance;
   }

   public static ToggleViewModelFactory create(Provider5<ToggleInteractor> interactorProvider, Provider5<Optional<ErrorCallback2>> errorCallbackProvider) {
      return new ToggleViewModelFactory(interactorProvider, errorCallbackProvider);
   }

   /**
    * Builds the view model without its error callback; callers using this directly must inject it
    * themselves.
    */
   public static ToggleViewModel newInstance(ToggleInteractor interactor) {
      return new ToggleViewModel(interactor);
   }
}
