/*
 * A provider that builds a ToggleViewModel from a ToggleInteractor, then assigns the optional
 * error callback to its errorHandler field. create and newInstance are static entry points.
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

public final class ToggleViewModelFactory implements Provider<ToggleViewModel> {
   public final Provider<ToggleInteractor> interactorProvider;
   public final Provider<Optional<ErrorCallback2>> errorCallbackProvider;

   public ToggleViewModelFactory(Provider<ToggleInteractor> interactorProvider, Provider<Optional<ErrorCallback2>> errorCallbackProvider) {
      this.interactorProvider = interactorProvider;
      this.errorCallbackProvider = errorCallbackProvider;
   }

   @Override
   public ToggleViewModel get() {
      ToggleViewModel instance = newInstance(this.interactorProvider.get());
      // Assigned after construction, so the constructor never sees errorHandler; calling
      // newInstance alone leaves the field at its default.
      instance.errorHandler = this.errorCallbackProvider.get();
      return instance;
   }

   public static ToggleViewModelFactory create(Provider<ToggleInteractor> interactorProvider, Provider<Optional<ErrorCallback2>> errorCallbackProvider) {
      return new ToggleViewModelFactory(interactorProvider, errorCallbackProvider);
   }

   public static ToggleViewModel newInstance(ToggleInteractor interactor) {
      return new ToggleViewModel(interactor);
   }
}
