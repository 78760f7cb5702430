package unnamed;

public final class ExperimentsProvider {
    public final RemoteConfig2 getExperimentConfig(SettingsProvider experimentsApi) {
        Intrinsics.f(experimentsApi, "experimentsApi");
        return experimentsApi.getRemoteConfig();
    }
}
