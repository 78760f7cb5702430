package unnamed;

/**
 * Each get() builds a new WorkScheduleInteractor2 from the current values of the three providers.
 * Whether those dependencies are shared between instances depends on the providers.
 */
public final class TripleInjectFactory implements Provider2<WorkScheduleInteractor2> {
    public final Provider5<Preferences> preferencesProvider;
    public final Provider5<WorkIntervalsRepository> scheduleRepositoryProvider;
    public final Provider5<CourierScreen> courierScreenProvider;

    public TripleInjectFactory(
            Provider5<Preferences> preferencesProvider,
            Provider5<WorkIntervalsRepository> scheduleRepositoryProvider,
            Provider5<CourierScreen> courierScreenProvider) {
        this.preferencesProvider = preferencesProvider;
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.courierScreenProvider = courierScreenProvider;
    }

    public static TripleInjectFactory create(
            Provider5<Preferences> preferencesProvider,
            Provider5<WorkIntervalsRepository> scheduleRepositoryProvider,
            Provider5<CourierScreen> courierScreenProvider) {
        return new TripleInjectFactory(preferencesProvider, scheduleRepositoryProvider, courierScreenProvider);
    }

    /**
     * Static, so an interactor can be built from ready instances without any providers.
     */
    public static WorkScheduleInteractor2 provideInstance(
            Preferences preferences,
            WorkIntervalsRepository scheduleRepository,
            CourierScreen courierScreen) {
        return new WorkScheduleInteractor2(preferences, scheduleRepository, courierScreen);
    }

    @Override
    public WorkScheduleInteractor2 get() {
        return provideInstance(preferencesProvider.get(), scheduleRepositoryProvider.get(), courierScreenProvider.get());
    }
}
