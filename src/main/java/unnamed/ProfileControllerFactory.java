/*
 * Builds a ProfileController for injection from four providers. Each get() call pulls a value from
 * every provider, in repository, client, settings, analytics order, and constructs a fresh
 * controller, so nothing is cached here; any reuse depends on what the providers return.
 */
package unnamed;

public final class ProfileControllerFactory implements Provider2<ProfileController> {

    public final Provider5<RemoteDataSource2> repositoryProvider;
    public final Provider5<FeatureCheck> clientProvider;
    public final Provider5<UserSettings> settingsProvider;
    public final Provider5<Analytics> analyticsProvider;

    public ProfileControllerFactory(Provider5<RemoteDataSource2> repositoryProvider, Provider5<FeatureCheck> clientProvider, Provider5<UserSettings> settingsProvider, Provider5<Analytics> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ProfileController get() {
        return newInstance(this.repositoryProvider.get(), this.clientProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get());
    }

    public static ProfileControllerFactory create(Provider5<RemoteDataSource2> repositoryProvider, Provider5<FeatureCheck> clientProvider, Provider5<UserSettings> settingsProvider, Provider5<Analytics> analyticsProvider) {
        return new ProfileControllerFactory(repositoryProvider, clientProvider, settingsProvider, analyticsProvider);
    }

    /**
     * Constructs from ready values without consulting any provider; get() delegates here.
     */
    public static ProfileController newInstance(RemoteDataSource2 repository, FeatureCheck client, UserSettings settings, Analytics analytics) {
        return new ProfileController(repository, client, settings, analytics);
    }
}
