/*
 * Builds ScheduleBaseViewModel for the graph, pulling every dependency fresh from its provider on
 * each get().
 */
package unnamed;

import java.util.Optional;

import javax.inject.Provider;

/** A new ScheduleBaseViewModel on each get(), its error handler set. */
public final class ScheduleBaseViewModelFactory {
    public static Provider<ScheduleBaseViewModel> create(Provider<ScheduleBaseInteractor> interactorProvider, Provider<GlobalRouter> routerProvider, Provider<TabSource> freeFloatProvider, Provider<WorkPreferencesApi> workPreferencesProvider, Provider<SessionProvider> scheduleProvider, Provider<FreeSlotsApi> freeSlotsProvider, Provider<ScreenFactory> timetableProvider, Provider<ShiftInfoMapper> mapperProvider, Provider<Optional<ErrorCallback2>> errorHandlerProvider) {
        return () -> {
            ScheduleBaseViewModel viewModel = new ScheduleBaseViewModel(interactorProvider.get(), routerProvider.get(), freeFloatProvider.get(), workPreferencesProvider.get(), scheduleProvider.get(), freeSlotsProvider.get(), timetableProvider.get(), mapperProvider.get());
            // The error handler is set after construction instead of being passed to the
            // constructor. Because it is wrapped in an Optional, the graph may supply an empty
            // one.
            viewModel.setErrorHandler(errorHandlerProvider.get());
            return viewModel;
        };
    }
}
