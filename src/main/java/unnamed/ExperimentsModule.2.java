package unnamed;

public final class ExperimentsModule {
    /**
     * A null experimentsApi throws.
     */
    public final ScreenFlow provideExperiments(ScreenComponent experimentsApi) {
        Intrinsics.checkNotNullParameter(experimentsApi, "experimentsApi");
        return experimentsApi.getScreenFlow();
    }
}
