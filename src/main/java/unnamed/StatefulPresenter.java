package unnamed;

public final class StatefulPresenter extends ViewModelBase {

    public final StatefulInteractor interactor;
    public final GlobalRouter router;
    public final x64<Boolean> loadingState;
    public final m64<Object> events;

    public StatefulPresenter(StatefulInteractor interactor, GlobalRouter router) {
        super();
        this.interactor = interactor;
        this.router = router;
        // The initial loading value is FALSE. Each presenter owns separate loading state and
        // events objects.
        this.loadingState = yk7.a(Boolean.FALSE);
        this.events = new m64<>();
    }

}
