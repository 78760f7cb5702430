package unnamed;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/** ScheduleDataModule's provideFeatureCheck, from the client's provider on each get(). */
public final class ProvideFeatureCheckFactory {
    public static Provider<AuthorizationRepository> create(ScheduleDataModule module, Provider<NetworkApi> networkApiProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideFeatureCheck(networkApiProvider.get()));
    }
}
