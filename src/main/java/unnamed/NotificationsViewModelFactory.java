/*
 * Provider that builds a new NotificationsViewModel from a NewMessagesRepo and a notifications
 * feature config property, each taken from its own provider. get calls both providers every time,
 * so each call yields a fresh view model; provide does the construction for callers that already
 * hold both values.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.models.NotificationsFeatureModel;

import javax.inject.Provider;

public final class NotificationsViewModelFactory implements Provider<NotificationsViewModel> {

    public final Provider<NewMessagesRepo> repositoryProvider;
    public final Provider<ConfigStringProperty<NotificationsFeatureModel>> featureProvider;

    public NotificationsViewModelFactory(
            Provider<NewMessagesRepo> repositoryProvider,
            Provider<ConfigStringProperty<NotificationsFeatureModel>> featureProvider
    ) {

        this.repositoryProvider = repositoryProvider;
        this.featureProvider = featureProvider;
    }

    public static NotificationsViewModelFactory create(
            Provider<NewMessagesRepo> repositoryProvider,
            Provider<ConfigStringProperty<NotificationsFeatureModel>> featureProvider
    ) {

        return new NotificationsViewModelFactory(repositoryProvider, featureProvider);
    }

    public static NotificationsViewModel provide(NewMessagesRepo repository, ConfigStringProperty<NotificationsFeatureModel> feature) {

        return new NotificationsViewModel(repository, feature);
    }

    @Override
    public NotificationsViewModel get() {

        // Java evaluates arguments left to right, so the repository provider is called before the
        // feature provider.
        return provide(repositoryProvider.get(), featureProvider.get());
    }
}
