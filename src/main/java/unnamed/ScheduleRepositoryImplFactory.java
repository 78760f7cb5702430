/*
 * Supplies ScheduleBaseRepoImpl; each get() builds a new one from the REST API and the
 * authorisation repository its providers give.
 */
package unnamed;

import javax.inject.Provider;

/** A new ScheduleBaseRepoImpl on each get(). */
public final class ScheduleRepositoryImplFactory {
    public static Provider<ScheduleBaseRepoImpl> create(Provider<ScheduleRestApi> apiProvider, Provider<AuthorizationRepository> authorizationProvider) {
        return () -> new ScheduleBaseRepoImpl(apiProvider.get(), authorizationProvider.get());
    }
}
