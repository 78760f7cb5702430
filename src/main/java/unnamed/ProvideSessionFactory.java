package unnamed;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/** ScheduleDataModule's provideSession, from the client's provider on each get(). */
public final class ProvideSessionFactory {
    public static Provider<ScheduleRestApi> create(ScheduleDataModule module, Provider<NetworkApi> networkApiProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideSession(networkApiProvider.get()));
    }
}
