package unnamed;

/**
 * The tips graph's module giving the remote config (ApiServiceFactory2): the one the app's
 * screen component holds; and NetworkPresenterFactory's presenter over the network.
 */
public final class ApiModule {
    public final RemoteConfig2 provideRemoteConfig(ScreenComponent component) {
        return component.getScreenFlow();
    }

    public final Presenter2 providePresenter(NetworkApi api) {
        return new Presenter2(api);
    }
}
