package unnamed;

public final class ExperimentsModule3 {

    public final RemoteConfig2 provideExperiments(ScreenComponent experimentsApi) {
        d53.f(experimentsApi, "experimentsApi");
        // Experiments are taken from the screen component's screen flow.
        return experimentsApi.getScreenFlow();
    }
}
