package unnamed;

/**
 * The breaks graph's module (written from BreaksApiFactory's call): the breaks' HTTP calls from the
 * given NetworkApi.
 */
public final class PaymentModule {
    public final BreaksRestApi provideBreaksApi(NetworkApi networkApi) {
        return networkApi.createService(BreaksRestApi.class);
    }
}
