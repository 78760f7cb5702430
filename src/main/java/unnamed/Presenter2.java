package unnamed;

/**
 * The presenter ApiModule.providePresenter makes over the network (NetworkPresenterFactory); no
 * member of it is read.
 */
public final class Presenter2 {
    public final NetworkApi api;

    public Presenter2(NetworkApi api) {
        this.api = api;
    }
}
