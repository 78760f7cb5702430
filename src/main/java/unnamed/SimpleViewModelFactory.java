/*
 * Instances come only from create. Each get asks both providers again, so two view models share a
 * use case or error handler only if those providers return the same instance.
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

/** Builds a new SimpleViewModel on each get, with the graph's error handler set. */
public final class SimpleViewModelFactory implements Provider<SimpleViewModel> {
    private final Provider<StatefulInteractor> useCaseProvider;
    private final Provider<Optional<ErrorCallback2>> errorHandlerProvider;

    private SimpleViewModelFactory(Provider<StatefulInteractor> useCaseProvider, Provider<Optional<ErrorCallback2>> errorHandlerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static SimpleViewModelFactory create(Provider<StatefulInteractor> useCaseProvider, Provider<Optional<ErrorCallback2>> errorHandlerProvider) {
        return new SimpleViewModelFactory(useCaseProvider, errorHandlerProvider);
    }

    @Override
    public SimpleViewModel get() {
        SimpleViewModel viewModel = new SimpleViewModel(useCaseProvider.get());
        // The handler is set after construction because the constructor takes only the use case.
        // An empty Optional is passed on unchanged.
        viewModel.setErrorHandler(errorHandlerProvider.get());
        return viewModel;
    }
}
