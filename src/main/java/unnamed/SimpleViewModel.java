package unnamed;

/**
 * The feature screen's second view model (in no file): over the use case the screen shares with
 * StatefulPresenter. No member of it is called.
 */
public final class SimpleViewModel extends ViewModelBase {
    public final StatefulInteractor useCase;

    public SimpleViewModel(StatefulInteractor useCase) {
        this.useCase = useCase;
    }
}
