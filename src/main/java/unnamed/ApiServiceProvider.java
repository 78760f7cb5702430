package unnamed;

public final class ApiServiceProvider implements Provider2<RemoteConfig> {
    public final AppealModule module;

    public ApiServiceProvider(AppealModule appealModule) {
        this.module = appealModule;
    }

    public static ApiServiceProvider create(AppealModule appealModule) {
        return new ApiServiceProvider(appealModule);
    }

    public static RemoteConfig provideApiService(AppealModule appealModule) {
        return Preconditions5.checkNotNullFromProvides(appealModule.provideConfig());
    }

    @Override // unnamed.Provider2
    public RemoteConfig get() {
        return provideApiService(this.module);
    }
}
