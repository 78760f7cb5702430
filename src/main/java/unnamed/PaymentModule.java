package unnamed;

/**
 * The breaks graph's module (written from BreaksApiFactory's call): the breaks' HTTP calls from the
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
