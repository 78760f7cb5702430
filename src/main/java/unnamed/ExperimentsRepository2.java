package unnamed;

public final class ExperimentsRepository2 {
    /**
     * Passes straight through to getScreenFlow.
     */
    public final RemoteConfig getExperiments(ScreenComponent experimentsApi) {
        return experimentsApi.getScreenFlow();
    }
}
