/*
 * The private constructor leaves create as the only way in. Nothing is cached, so two gets give
 * two distinct use cases, whose preferences and config depend on what the providers return at each
 * call.
 */
package unnamed;

import javax.inject.Provider;

/** Builds a new FeatureUseCaseImpl on each get, over the providers' current values. */
public final class FeatureUseCaseImplFactory implements Provider<FeatureUseCaseImpl> {
    private final Provider<Preferences> preferencesProvider;
    private final Provider<RemoteConfig2> remoteConfigProvider;

    private FeatureUseCaseImplFactory(Provider<Preferences> preferencesProvider, Provider<RemoteConfig2> remoteConfigProvider) {
        this.preferencesProvider = preferencesProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static FeatureUseCaseImplFactory create(Provider<Preferences> preferencesProvider, Provider<RemoteConfig2> remoteConfigProvider) {
        return new FeatureUseCaseImplFactory(preferencesProvider, remoteConfigProvider);
    }

    @Override
    public FeatureUseCaseImpl get() {
        // A null from either provider is stored as is, since neither this get nor
        // FeatureUseCaseImpl's constructor checks it.
        return new FeatureUseCaseImpl(preferencesProvider.get(), remoteConfigProvider.get());
    }
}
