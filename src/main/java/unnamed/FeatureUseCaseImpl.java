package unnamed;

/**
 * The feature screen's use case (ViewModelComponent's FeatureUseCaseImpl, in no file): the
 * interactor its two view models share, over the app's preferences and remote config. No member of
 * it is called.
 */
public final class FeatureUseCaseImpl implements StatefulInteractor {
    public final Preferences preferences;
    public final RemoteConfig2 remoteConfig;

    public FeatureUseCaseImpl(Preferences preferences, RemoteConfig2 remoteConfig) {
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
    }
}
