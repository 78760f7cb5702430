package unnamed;

/**
 * The breaks graph's module (BreaksApiFactory calls it): the breaks' HTTP calls from the
 * given NetworkApi.
 */
public final class PaymentModule {
    public final BreaksApi provideBreaksApi(NetworkApi networkApi) {
        return networkApi.createService(BreaksApi.class);
    }

    /** The view models' error callback: the client's own (ApiClientFactory's call). */
    public final ErrorCallback2 provideApiClient(NetworkApi networkApi) {
        return networkApi.getErrorCallback();
    }
}
