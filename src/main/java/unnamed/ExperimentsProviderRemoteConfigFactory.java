/*
 * Dagger-style provider that turns the current screen component into the remote config by calling
 * ExperimentsProvider.getExperimentConfig. create is only a static constructor, and nothing is
 * cached between gets.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the remote config by passing the screen component from its provider to
 * ExperimentsProvider. Every get reads the provider again.
 */
public final class ExperimentsProviderRemoteConfigFactory implements Provider<RemoteConfig2> {
    public final ExperimentsProvider experimentsProvider;

    public final Provider<ScreenComponent> screenComponentProvider;

    public ExperimentsProviderRemoteConfigFactory(ExperimentsProvider experimentsProvider,
            Provider<ScreenComponent> screenComponentProvider) {
        this.experimentsProvider = experimentsProvider;
        this.screenComponentProvider = screenComponentProvider;
    }

    public static ExperimentsProviderRemoteConfigFactory create(ExperimentsProvider experimentsProvider,
            Provider<ScreenComponent> screenComponentProvider) {
        return new ExperimentsProviderRemoteConfigFactory(experimentsProvider, screenComponentProvider);
    }

    @Override
    public RemoteConfig2 get() {
        // checkNotNullFromProvides throws when getExperimentConfig returns null, so a missing
        // config fails here at injection instead of at its first use.
        return Preconditions.checkNotNullFromProvides(experimentsProvider.getExperimentConfig(screenComponentProvider.get()));
    }
}
