package unnamed;

/**
 * The tips graph's module giving the remote config (ApiServiceFactory2): the one the app's
 * screen component holds.
 */
public final class ApiModule {
    public final RemoteConfig2 provideRemoteConfig(ScreenComponent component) {
        return component.getScreenFlow();
    }
}
