package unnamed;

public final class ReportsApiFactory implements l02<ReportsApi> {
    public final ReportsApiModule module;
    public final rp5<NetworkApi> clientProvider;

    public ReportsApiFactory(ReportsApiModule module,
            rp5<NetworkApi> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ReportsApiFactory create(ReportsApiModule module,
            rp5<NetworkApi> clientProvider) {
        return new ReportsApiFactory(module, clientProvider);
    }

    public static ReportsApi provideService(ReportsApiModule instance, NetworkApi clientProvider) {
        return lh5.e(instance.provideReportsApi(clientProvider));
    }

    @Override
    public ReportsApi get() {
        return provideService(module, clientProvider.get());
    }
}
