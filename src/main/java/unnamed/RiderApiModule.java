package unnamed;

/**
 * Gives RiderApiFactory the remote config the app's ScreenComponent holds.
 */
public final class RiderApiModule {
    public final RemoteConfig2 provideRiderApi(ScreenComponent app) {
        return app.getScreenFlow();
    }
}
