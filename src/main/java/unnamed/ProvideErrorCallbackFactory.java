package unnamed;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/** ScheduleDataModule's provideErrorCallback, from the client's provider on each get(). */
public final class ProvideErrorCallbackFactory {
    public static Provider<ErrorCallback2> create(ScheduleDataModule module, Provider<NetworkApi> networkApiProvider) {
        return () -> Preconditions.checkNotNullFromProvides(module.provideErrorCallback(networkApiProvider.get()));
    }
}
