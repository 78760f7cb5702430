package unnamed;

/** Sets the reaction graph's interactor on the registry's ReactionPresenter. */
public final class ReactionPresenterInjector {
    private ReactionPresenterInjector() {
    }

    public static void injectInteractor(ReactionPresenter presenter, ReactionInteractor interactor) {
        presenter.interactor = interactor;
    }
}
