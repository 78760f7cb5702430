package unnamed;

/** The schedule's start page's data from the authorised client: its HTTP calls, the authorisation and the error callback. */
public final class ScheduleDataModule {
    public final ScheduleRestApi provideSession(NetworkApi networkApi) {
        return networkApi.createService(ScheduleRestApi.class);
    }

    public final AuthorizationRepository provideFeatureCheck(NetworkApi networkApi) {
        return networkApi.getFeatureCheck();
    }

    public final ErrorCallback2 provideErrorCallback(NetworkApi networkApi) {
        return networkApi.getErrorCallback();
    }
}
