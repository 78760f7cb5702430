package unnamed;

public final class ScreenModelFactory implements Provider2<NotificationRepoImpl> {
    public final Provider5<NotificationApi> apiProvider;

    public ScreenModelFactory(Provider5<NotificationApi> provider) {
        this.apiProvider = provider;
    }

    public static ScreenModelFactory create(Provider5<NotificationApi> apiProvider) {
        return new ScreenModelFactory(apiProvider);
    }

    /**
     * Builds a repo straight from an api, without going through a provider.
     */
    public static NotificationRepoImpl newInstance(NotificationApi api) {
        return new NotificationRepoImpl(api);
    }

    @Override
    public NotificationRepoImpl get() {
        // Every call creates a new repo and asks the provider for the api again.
        return newInstance(apiProvider.get());
    }
}
