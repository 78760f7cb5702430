package unnamed;

import java.util.Optional;

import javax.inject.Provider;

/**
 * Builds a new VkPayLinkedViewModel on every get, its error callback set after construction.
 */
public final class VkPayLinkedViewModelFactory {
    private VkPayLinkedViewModelFactory() {
    }

    public static Provider<VkPayLinkedViewModel> create(Provider<VkPayInteractor> interactorProvider, Provider<Optional<ErrorCallback2>> errorCallbackProvider) {
        return () -> {
            VkPayLinkedViewModel viewModel = new VkPayLinkedViewModel(interactorProvider.get());
            viewModel.errorHandler = errorCallbackProvider.get();
            return viewModel;
        };
    }
}
