package unnamed;

import com.evtevex.rider.common.businesslayer.models.NotificationsFeatureModel;

/**
 * Providers are resolved on every get(), not at construction, so each call builds a new view
 * model.
 */
public final class NotificationsViewModelFactory implements Provider2<NotificationsViewModel> {

    public final Provider5<NotificationsRepository> repositoryProvider;
    public final Provider5<ConfigStringProperty<NotificationsFeatureModel>> featureProvider;

    public NotificationsViewModelFactory(
            Provider5<NotificationsRepository> repositoryProvider,
            Provider5<ConfigStringProperty<NotificationsFeatureModel>> featureProvider
    ) {

        this.repositoryProvider = repositoryProvider;
        this.featureProvider = featureProvider;
    }

    public static NotificationsViewModelFactory create(
            Provider5<NotificationsRepository> repositoryProvider,
            Provider5<ConfigStringProperty<NotificationsFeatureModel>> featureProvider
    ) {

        return new NotificationsViewModelFactory(repositoryProvider, featureProvider);
    }

    /**
     * Builds the view model straight from resolved values, without providers.
     */
    public static NotificationsViewModel provide(NotificationsRepository repository, ConfigStringProperty<NotificationsFeatureModel> feature) {

        return new NotificationsViewModel(repository, feature);
    }

    @Override
    public NotificationsViewModel get() {

        return provide(repositoryProvider.get(), featureProvider.get());
    }
}
