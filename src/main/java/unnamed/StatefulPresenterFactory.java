/*
 * A javax.inject Provider that assembles a StatefulPresenter from three other providers. The
 * interactor and router go into the constructor, and the optional error handler is set afterwards.
 * Nothing is cached here, so each get calls all three providers again.
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

/** Builds a new StatefulPresenter on each get, with the graph's error handler set. */
public final class StatefulPresenterFactory implements Provider<StatefulPresenter> {
    private final Provider<StatefulInteractor> interactorProvider;
    private final Provider<GlobalRouter> routerProvider;
    private final Provider<Optional<ErrorCallback2>> errorHandlerProvider;

    private StatefulPresenterFactory(Provider<StatefulInteractor> interactorProvider, Provider<GlobalRouter> routerProvider, Provider<Optional<ErrorCallback2>> errorHandlerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static StatefulPresenterFactory create(Provider<StatefulInteractor> interactorProvider, Provider<GlobalRouter> routerProvider, Provider<Optional<ErrorCallback2>> errorHandlerProvider) {
        return new StatefulPresenterFactory(interactorProvider, routerProvider, errorHandlerProvider);
    }

    @Override
    public StatefulPresenter get() {
        StatefulPresenter presenter = new StatefulPresenter(interactorProvider.get(), routerProvider.get());
        // The handler is set only after construction, so the presenter's constructor cannot rely
        // on it. The Optional itself is passed on, not its contents.
        presenter.setErrorHandler(errorHandlerProvider.get());
        return presenter;
    }
}
