/*
 * Supplies ScheduleBaseInteractorImpl to the graph. Each get() builds a new instance from the
 * repository, tracking manager and remote config that its providers give at that moment.
 */
package unnamed;

import javax.inject.Provider;

/** A new ScheduleBaseInteractorImpl on each get(). */
public final class ScheduleBaseInteractorImplFactory {
    public static Provider<ScheduleBaseInteractorImpl> create(Provider<ScheduleRepository> repoProvider, Provider<TrackManager> trackManagerProvider, Provider<RemoteConfig2> remoteConfigProvider) {
        return () -> new ScheduleBaseInteractorImpl(repoProvider.get(), trackManagerProvider.get(), remoteConfigProvider.get());
    }
}
