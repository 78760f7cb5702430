/*
 * Provider that builds a new NotificationRepoImpl on every get, from a NotificationApi fetched
 * anew from its provider; create and newInstance are static shortcuts for construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreenModelFactory implements Provider<NotificationRepoImpl> {
    public final Provider<NotificationApi> apiProvider;

    public ScreenModelFactory(Provider<NotificationApi> provider) {
        this.apiProvider = provider;
    }

    public static ScreenModelFactory create(Provider<NotificationApi> apiProvider) {
        return new ScreenModelFactory(apiProvider);
    }

    public static NotificationRepoImpl newInstance(NotificationApi api) {
        return new NotificationRepoImpl(api);
    }

    @Override
    public NotificationRepoImpl get() {
        return newInstance(apiProvider.get());
    }
}
