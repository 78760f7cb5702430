package unnamed;

/**
 * The reports' API module: the suspend reports API built on the registry's network client.
 */
public final class ReportsApiModule {

    public final ReportsApi provideReportsApi(NetworkApi api) {
        return api.createService(ReportsApi.class);
    }

}
