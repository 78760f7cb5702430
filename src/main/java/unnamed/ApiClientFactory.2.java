package unnamed;

public final class ApiClientFactory implements Provider2<RemoteConfig> {
    public final RemoteConfigModule module;

    public ApiClientFactory(RemoteConfigModule module) {
        this.module = module;
    }

    public static ApiClientFactory create(RemoteConfigModule module) {
        return new ApiClientFactory(module);
    }

    /**
     * The static form lets callers obtain the config without a factory instance. A null from the
     * module fails here.
     */
    public static RemoteConfig provideApi(RemoteConfigModule module) {
        RemoteConfig api = module.provideRemoteConfig();
        return Preconditions5.checkNotNullFromProvides(api);
    }

    @Override
    public RemoteConfig get() {
        return provideApi(module);
    }
}
