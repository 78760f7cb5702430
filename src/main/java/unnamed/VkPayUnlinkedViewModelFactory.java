package unnamed;

import java.util.Optional;

import javax.inject.Provider;

/**
 * Builds a new VkPayUnlinkedViewModel on every get, its error callback set after construction.
 */
public final class VkPayUnlinkedViewModelFactory {
    private VkPayUnlinkedViewModelFactory() {
    }

    public static Provider<VkPayUnlinkedViewModel> create(Provider<VkPayInteractor> interactorProvider, Provider<Optional<ErrorCallback2>> errorCallbackProvider) {
        return () -> {
            VkPayUnlinkedViewModel viewModel = new VkPayUnlinkedViewModel(interactorProvider.get());
            viewModel.errorHandler = errorCallbackProvider.get();
            return viewModel;
        };
    }
}
