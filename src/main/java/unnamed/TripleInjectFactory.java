/*
 * Provider that builds a new WorkScheduleInteractor2 from preferences, a work-interval repository
 * and a CourierScreen, each taken from its own provider. The static create and provideInstance
 * methods let callers build the factory or the interactor directly.
 */
package unnamed;

import javax.inject.Provider;

public final class TripleInjectFactory implements Provider<WorkScheduleInteractor2> {
    public final Provider<Preferences> preferencesProvider;
    public final Provider<WorkIntervalsRepository> scheduleRepositoryProvider;
    public final Provider<CourierScreen> courierScreenProvider;

    public TripleInjectFactory(
            Provider<Preferences> preferencesProvider,
            Provider<WorkIntervalsRepository> scheduleRepositoryProvider,
            Provider<CourierScreen> courierScreenProvider) {
        this.preferencesProvider = preferencesProvider;
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.courierScreenProvider = courierScreenProvider;
    }

    public static TripleInjectFactory create(
            Provider<Preferences> preferencesProvider,
            Provider<WorkIntervalsRepository> scheduleRepositoryProvider,
            Provider<CourierScreen> courierScreenProvider) {
        return new TripleInjectFactory(preferencesProvider, scheduleRepositoryProvider, courierScreenProvider);
    }

    public static WorkScheduleInteractor2 provideInstance(
            Preferences preferences,
            WorkIntervalsRepository scheduleRepository,
            CourierScreen courierScreen) {
        return new WorkScheduleInteractor2(preferences, scheduleRepository, courierScreen);
    }

    @Override
    public WorkScheduleInteractor2 get() {
        // Calls each provider's get once per request, in constructor-argument order. Nothing is
        // cached, so two calls yield two separate interactors.
        return provideInstance(preferencesProvider.get(), scheduleRepositoryProvider.get(), courierScreenProvider.get());
    }
}
