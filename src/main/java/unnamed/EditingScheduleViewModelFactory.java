/*
 * Wires an EditingScheduleViewModel out of five providers. Four feed its constructor: a router, a
 * schedule interactor, and two converters mapping between DayModel2 and WorkIntervals.Day in each
 * direction. The fifth feeds an optional error callback. create and the constructor only store the
 * providers; all building happens in get.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.WorkIntervals;

import java.util.Optional;

import javax.inject.Provider;

public final class EditingScheduleViewModelFactory implements Provider<EditingScheduleViewModel> {
    public final Provider<Converter<DayModel2, WorkIntervals.Day>> intervalsProvider;
    public final Provider<LocalRouter> routerProvider;
    public final Provider<Converter<WorkIntervals.Day, DayModel2>> reverseIntervalsProvider;
    public final Provider<Optional<ErrorCallback2>> optionalProvider;
    public final Provider<WorkScheduleInteractor> workerProvider;

    /**
     * Parameters come in the order router, interactor, forward converter, reverse converter,
     * callback. create and any direct caller must follow this order; the fields are declared in a
     * different order.
     */
    public EditingScheduleViewModelFactory(Provider<LocalRouter> routerProvider, Provider<WorkScheduleInteractor> workerProvider, Provider<Converter<DayModel2, WorkIntervals.Day>> intervalsProvider, Provider<Converter<WorkIntervals.Day, DayModel2>> reverseIntervalsProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.routerProvider = routerProvider;
        this.workerProvider = workerProvider;
        this.intervalsProvider = intervalsProvider;
        this.reverseIntervalsProvider = reverseIntervalsProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public EditingScheduleViewModel get() {
        // Every get builds a new view model from fresh provider values; the Optional<ErrorCallback2> is
        // injected after construction, so the constructor cannot use it.
        EditingScheduleViewModel provideInstance = provideInstance(this.routerProvider.get(), this.workerProvider.get(), this.intervalsProvider.get(), this.reverseIntervalsProvider.get());
        Injector.inject(provideInstance, this.optionalProvider.get());
        return provideInstance;
    }

    public static EditingScheduleViewModelFactory create(Provider<LocalRouter> routerProvider, Provider<WorkScheduleInteractor> workerProvider, Provider<Converter<DayModel2, WorkIntervals.Day>> intervalsProvider, Provider<Converter<WorkIntervals.Day, DayModel2>> reverseIntervalsProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        return new EditingScheduleViewModelFactory(routerProvider, workerProvider, intervalsProvider, reverseIntervalsProvider, optionalProvider);
    }

    /**
     * Builds the view model from values already resolved but does not set the error callback; only
     * get hands one to Injector.inject.
     */
    public static EditingScheduleViewModel provideInstance(LocalRouter router, WorkScheduleInteractor interactor, Converter<DayModel2, WorkIntervals.Day> dayModelMapper, Converter<WorkIntervals.Day, DayModel2> workIntervalDayMapper) {
        return new EditingScheduleViewModel(router, interactor, dayModelMapper, workIntervalDayMapper);
    }
}
