/*
 * Supplies ReactionViewModel instances to the reaction graph: create stores six providers, and
 * each get reads five of them for the constructor, then the error handler for a setter.
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

/** Builds a new ReactionViewModel on each get, with the graph's error handler set. */
public final class ReactionViewModelFactory implements Provider<ReactionViewModel> {
    private final Provider<ReactionInteractor> interactorProvider;
    private final Provider<GlobalRouter> routerProvider;
    private final Provider<MiscNavigationApi> miscNavigationApiProvider;
    private final Provider<RemoteConfig2> remoteConfigProvider;
    /**
     * Its value is the constructor's fifth argument, after the remote config.
     */
    private final Provider<FragmentProvider2> problemsApiProvider;
    /**
     * Typed as Optional so the graph can supply no handler at all; the value goes to
     * setErrorHandler as it stands.
     */
    private final Provider<Optional<ErrorCallback2>> errorHandlerProvider;

    private ReactionViewModelFactory(Provider<ReactionInteractor> interactorProvider, Provider<GlobalRouter> routerProvider, Provider<MiscNavigationApi> miscNavigationApiProvider, Provider<RemoteConfig2> remoteConfigProvider, Provider<FragmentProvider2> problemsApiProvider, Provider<Optional<ErrorCallback2>> errorHandlerProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.miscNavigationApiProvider = miscNavigationApiProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.problemsApiProvider = problemsApiProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ReactionViewModelFactory create(Provider<ReactionInteractor> interactorProvider, Provider<GlobalRouter> routerProvider, Provider<MiscNavigationApi> miscNavigationApiProvider, Provider<RemoteConfig2> remoteConfigProvider, Provider<FragmentProvider2> problemsApiProvider, Provider<Optional<ErrorCallback2>> errorHandlerProvider) {
        return new ReactionViewModelFactory(interactorProvider, routerProvider, miscNavigationApiProvider, remoteConfigProvider, problemsApiProvider, errorHandlerProvider);
    }

    @Override
    public ReactionViewModel get() {
        ReactionViewModel viewModel = new ReactionViewModel(interactorProvider.get(), routerProvider.get(), miscNavigationApiProvider.get(), remoteConfigProvider.get(), problemsApiProvider.get());
        // The error handler is not a constructor argument, so it is set after construction and
        // before the view model is returned; callers of get never receive one without it.
        viewModel.setErrorHandler(errorHandlerProvider.get());
        return viewModel;
    }
}
