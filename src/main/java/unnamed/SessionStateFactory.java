package unnamed;

public final class SessionStateFactory implements Factory<RemoteConfigRepositoryImpl> {
    public final Provider<RemoteConfigApi> provider;

    public SessionStateFactory(Provider<RemoteConfigApi> provider) {
        this.provider = provider;
    }

    public static SessionStateFactory create(Provider<RemoteConfigApi> provider) {
        return new SessionStateFactory(provider);
    }

    public static RemoteConfigRepositoryImpl provideInstance(RemoteConfigApi remoteConfigApi) {
        return new RemoteConfigRepositoryImpl(remoteConfigApi);
    }

    /**
     * Builds a new repository on every get() and reads the API provider each time; nothing is
     * cached here.
     */
    @Override
    public RemoteConfigRepositoryImpl get() {
        return provideInstance(this.provider.get());
    }
}
