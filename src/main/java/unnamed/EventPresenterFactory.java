/*
 * Builds EventPresenter from three other providers: each get pulls a fresh interactor and router,
 * constructs the presenter, then sets its optional error callback.
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

/** Builds a new EventPresenter on each get, with the graph's error handler set. */
public final class EventPresenterFactory implements Provider<EventPresenter> {
    private final Provider<MapsInteractor> interactorProvider;
    private final Provider<GlobalRouter> routerProvider;
    private final Provider<Optional<ErrorCallback2>> errorHandlerProvider;

    private EventPresenterFactory(Provider<MapsInteractor> interactorProvider, Provider<GlobalRouter> routerProvider, Provider<Optional<ErrorCallback2>> errorHandlerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * The constructor is private, so this is the only way to make a factory.
     */
    public static EventPresenterFactory create(Provider<MapsInteractor> interactorProvider, Provider<GlobalRouter> routerProvider, Provider<Optional<ErrorCallback2>> errorHandlerProvider) {
        return new EventPresenterFactory(interactorProvider, routerProvider, errorHandlerProvider);
    }

    @Override
    public EventPresenter get() {
        EventPresenter presenter = new EventPresenter(interactorProvider.get(), routerProvider.get());
        // The callback is set before the presenter is returned, so callers never see one without
        // it; an empty Optional is passed on unchanged.
        presenter.setErrorHandler(errorHandlerProvider.get());
        return presenter;
    }
}
